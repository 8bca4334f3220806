/*
 * Routes observed player-screen updates to a PlayerFragment, with one branch per mode byte fixed
 * at construction, so a single class can serve as many separate observers. Each branch casts the
 * incoming value to the type its mode expects and works on the fragment, its view model and its
 * controls. Every path returns the unit instance. The largest branch reacts to a decoded frame's
 * size and rate. When frame-rate matching is on, it picks a display mode whose refresh rate is a
 * whole multiple of the frame rate, requests that mode on the activity window, may pause playback
 * around the switch, and then broadcasts the rate and height to an external package. The menu
 * branches map item keys to view-model actions and dismiss the side menu.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.renlevan.pawplay.App;
import com.renlevan.pawplay.R;
import com.renlevan.pawplay.ui.GlobalSettingsActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Holds only the fragment and the branch selector, and keeps no other state of its own. Everything
 * it changes lives in the fragment, its view model, its controls or the shared FrameRateConverter.
 */
public final class PlayerActionHandler implements Function1 {
    public final PlayerFragment player;

    /**
     * Selects the branch in handle. Values 0 to 12 have their own cases, and any other value falls
     * to the default branch, which selects a track of type 1.
     */
    public final byte mode;

    public PlayerActionHandler(final PlayerFragment player, final byte mode) {
        this.mode = mode;
        this.player = player;
    }

    /**
     * Called with the observed value. Branches that check for null ignore a null value, and every
     * path returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(final Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        PlayerFragment playerFragment = this.player;
        switch (this.mode) {
            case 0: {
                String message = (String) obj;
                if (message != null) {
                    // The length argument 1 shows the toast for the long duration.
                    Toast.makeText(playerFragment.requireContext().getApplicationContext(), message, 1).show();
                    playerFragment.getPlayerViewModel().toastMessage.h(null);
                    return unitValue;
                }
                return unitValue;
            }
            case 1: {
                EncodedFrame encodedFrame = (EncodedFrame) obj;
                FilePathUtils filePathUtils = PrefsHolder.instance;
                Context applicationContext = playerFragment.requireContext().getApplicationContext();
                applicationContext.getClass();
                PrefsHolder prefs = filePathUtils.getInstance(applicationContext);
                SharedPreferences sharedPrefs = (SharedPreferences) prefs.prefs;
                // Everything below, including the external broadcast, runs only when frame-rate
                // matching is on; otherwise the frame is ignored.
                if (sharedPrefs.getBoolean("frame_rate_matching", false)) {
                    PlaybackEngine exoPlayer = playerFragment.getPlayerViewModel().playerController.player;
                    // duration is unknown until a player is present
                    long j = -9223372036854775807L;
                    if (exoPlayer != null) {
                        j = exoPlayer.getDurationMs();
                    }
                    // clips of up to one minute are optionally left alone
                    if (!sharedPrefs.getBoolean("afr_skip_shorts", true) || j < 1 || j > 60000) {
                        Context applicationContext2 = playerFragment.requireContext();
                        // Creates the process-wide converter lazily on first use and reattaches
                        // the current context on every call.
                        FrameRateConverter instance = FrameRateConverter.instance;
                        if (instance == null) {
                            instance = new FrameRateConverter(applicationContext2);
                            FrameRateConverter.instance = instance;
                        }
                        instance.updateContext(applicationContext2);
                        FrameRateConverter converter = FrameRateConverter.instance;
                        converter.getClass();
                        // Preferences are copied into the converter on every frame event, so a
                        // changed setting takes effect on the next frame.
                        AfrState config = converter.state;
                        config.matchResolution = sharedPrefs.getBoolean("afr_resolution", false);
                        converter.fpsCorrection = sharedPrefs.getBoolean("afr_fps_correction", false);
                        config.doubleRefresh = sharedPrefs.getBoolean("afr_double_refresh", true);
                        config.skip24 = sharedPrefs.getBoolean("afr_skip_24", false);
                        // Holds the prefs and the fragment. It is read back below, when a mode
                        // change is requested, to decide whether playback should pause.
                        config.pauseCallback = new AfrPauseCallback(prefs, playerFragment, (byte) 12);
                        Activity activity = playerFragment.requireActivity();
                        converter.updateContext(activity);
                        // Attempts are throttled to one per 5000 ms. lastSwitchTime is stamped
                        // before the mode search, so an attempt that ends without changing mode
                        // still starts a new window.
                        if (converter.hasFrameRateSource() && (converter.lastUpdate == 0 || SystemClock.elapsedRealtime() - converter.lastUpdate >= 5000)) {
                            converter.lastUpdate = SystemClock.elapsedRealtime();
                            int i = encodedFrame.width;
                            float f = encodedFrame.frameRate;
                            // With correction on, the frame rate is replaced by its fpsRemap entry
                            // when one exists; unmapped rates pass through unchanged.
                            if (converter.fpsCorrection) {
                                Float remap = (Float) converter.commonRates.get(f);
                                if (remap != null) {
                                    f = remap.floatValue();
                                }
                            }
                            float targetFps = f;
                            Window window = activity.getWindow();
                            window.getClass();
                            // Frames narrower than 10 pixels skip mode selection, but the
                            // broadcast below is still sent.
                            if (i >= 10) {
                                DisplayModeController controller = config.getController();
                                DisplayMode[] availableModes = controller.getSupportedModes();
                                DisplayMode currentMode = controller.getCurrentMode();
                                // Without a current mode there is nothing to compare against, so
                                // no switch is made.
                                if (currentMode != null) {
                                    ArrayList availableRates = new ArrayList(availableModes.length);
                                    for (DisplayMode mode : availableModes) {
                                        availableRates.add(new RateCandidate(mode.refreshRate, mode.modeId, mode.width, mode.height));
                                    }
                                    int currentModeId = currentMode.modeId;
                                    int currentWidth = currentMode.width;
                                    int currentHeight = currentMode.height;
                                    // Starts as the current mode. That is what stays chosen when
                                    // the 24 fps skip applies, so no switch follows.
                                    RateCandidate bestCandidate = new RateCandidate(currentMode.refreshRate, currentModeId, currentWidth, currentHeight);
                                    boolean resolutionMatch = config.matchResolution;
                                    boolean useDoubleRefresh = config.doubleRefresh;
                                    boolean skip24Hz = config.skip24;
                                    // The rate must be finite and positive, and at least one mode
                                    // must exist. Otherwise the candidate is cleared and no mode
                                    // is requested.
                                    if (Math.abs(targetFps) <= Float.MAX_VALUE && targetFps > 0.0f && !availableRates.isEmpty()) {
                                        // a 24 fps source keeps the current mode when skip24 is set
                                        if (!skip24Hz || 23.9f > targetFps || targetFps > 24.1f) {
                                            // The default pool is every mode at the current
                                            // resolution, so only the refresh rate changes.
                                            ArrayList sameMode = new ArrayList();
                                            for (Object obj2 : availableRates) {
                                                RateCandidate rate = (RateCandidate) obj2;
                                                if (rate.width == bestCandidate.width && rate.height == bestCandidate.height) {
                                                    sameMode.add(obj2);
                                                }
                                            }
                                            ArrayList pool = sameMode;
                                            // Resolution matching replaces the pool with every
                                            // mode at the smallest resolution whose width is at
                                            // least the video width minus 100 pixels. For a
                                            // 1920-wide video, 1920x1080 and 3840x2160 qualify,
                                            // and 1920x1080 wins on area. If nothing qualifies,
                                            // the current-resolution pool stays.
                                            if (resolutionMatch && i > 0) {
                                                ArrayList wideEnough = new ArrayList();
                                                for (Object obj5 : availableRates) {
                                                    if (((RateCandidate) obj5).width >= i - 100) {
                                                        wideEnough.add(obj5);
                                                    }
                                                }
                                                // smallest mode that is still wide enough for the video
                                                Iterator iterator = wideEnough.iterator();
                                                // With a single wide-enough mode the loop is skipped
                                                // and that mode is kept; with none, next is null and
                                                // the pool is left unchanged.
                                                Object next = !iterator.hasNext() ? null : iterator.next();
                                                if (iterator.hasNext()) {
                                                    RateCandidate current = (RateCandidate) next;
                                                    // Area is computed as a long so the width-by-height
                                                    // product cannot overflow an int. The strict
                                                    // comparison keeps the first of any modes with equal
                                                    // areas.
                                                    long smallestArea = (long) current.width * current.height;
                                                    do {
                                                        Object item = iterator.next();
                                                        RateCandidate other = (RateCandidate) item;
                                                        long area = (long) other.width * other.height;
                                                        if (smallestArea > area) {
                                                            next = item;
                                                            smallestArea = area;
                                                        }
                                                    } while (iterator.hasNext());
                                                }
                                                RateCandidate smallestMode = (RateCandidate) next;
                                                if (smallestMode != null) {
                                                    ArrayList filtered = new ArrayList();
                                                    for (Object obj3 : availableRates) {
                                                        RateCandidate rate = (RateCandidate) obj3;
                                                        if (rate.width == smallestMode.width && rate.height == smallestMode.height) {
                                                            filtered.add(obj3);
                                                        }
                                                    }
                                                    pool = filtered;
                                                }
                                            }
                                            // refresh rates that are whole multiples of the video frame rate
                                            ArrayList matches = new ArrayList();
                                            for (Object obj4 : pool) {
                                                RateCandidate rate = (RateCandidate) obj4;
                                                // A rate matches when it is within 0.03 Hz of a
                                                // whole multiple of the frame rate, with the
                                                // multiple at least 1. At 23.976 fps, 47.952 Hz (x2)
                                                // and 24.000 Hz (x1, off by 0.024) match. A 60 Hz
                                                // mode rounds to x3 = 71.928 and is rejected.
                                                float ratio = rate.refreshRate / targetFps;
                                                float ratioRounded = (float) Math.rint(ratio);
                                                if (ratioRounded >= 1.0f && Math.abs(rate.refreshRate - (ratioRounded * targetFps)) <= 0.03f) {
                                                    matches.add(obj4);
                                                }
                                            }
                                            Object best = null;
                                            if (!matches.isEmpty()) {
                                                // The preferred multiple is 2 when double refresh is
                                                // on and the rate is at most 30.1 fps, and 1
                                                // otherwise. At 25 fps with double refresh on, 50 Hz
                                                // scores 0 and beats 25 Hz, which scores 1.
                                                float expectedRatio = (!useDoubleRefresh || Double.compare((double) targetFps, 30.1d) > 0) ? 1.0f : 2.0f;
                                                Iterator iterator2 = matches.iterator();
                                                Object candidate = !iterator2.hasNext() ? null : iterator2.next();
                                                // Keeps the minimum under this order: distance from
                                                // the preferred multiple, then the current mode
                                                // first, then the lower refresh rate, then the lower
                                                // mode id. A positive result means the kept
                                                // candidate ranks after the other one, so it is
                                                // replaced.
                                                while (iterator2.hasNext()) {
                                                    Object current2 = iterator2.next();
                                                    RateCandidate candidate2 = (RateCandidate) candidate;
                                                    RateCandidate other2 = (RateCandidate) current2;
                                                    int candidateId = candidate2.modeId;
                                                    int candidateError = Float.compare(Math.abs((candidate2.refreshRate / targetFps) - expectedRatio), Math.abs((other2.refreshRate / targetFps) - expectedRatio));
                                                    if (candidateError == 0) {
                                                        Integer candidateIsCurrent = (candidateId == currentModeId) ? 0 : 1;
                                                        Integer currentIsCurrent = (other2.modeId == currentModeId) ? 0 : 1;
                                                        candidateError = candidateIsCurrent.compareTo(currentIsCurrent);
                                                    }
                                                    if (candidateError == 0) {
                                                        candidateError = Float.valueOf(candidate2.refreshRate).compareTo(Float.valueOf(other2.refreshRate));
                                                    }
                                                    if (candidateError == 0) {
                                                        candidateError = Integer.valueOf(candidateId).compareTo(Integer.valueOf(other2.modeId));
                                                    }
                                                    if (candidateError > 0) {
                                                        candidate = current2;
                                                    }
                                                }
                                                best = candidate;
                                            }
                                            // With no whole-multiple match the candidate becomes
                                            // null, so the display is left as it is.
                                            bestCandidate = (RateCandidate) best;
                                        }
                                    } else {
                                        bestCandidate = null;
                                    }
                                    DisplayMode targetMode = null;
                                    // Maps the chosen id back to the platform DisplayMode. Only a
                                    // mode that differs from the current one is applied.
                                    for (DisplayMode displayMode : availableModes) {
                                        if (bestCandidate != null && displayMode.modeId == bestCandidate.modeId) {
                                            targetMode = displayMode;
                                            break;
                                        }
                                    }
                                    if (targetMode != null && !targetMode.equals(currentMode)) {
                                        config.targetMode = targetMode;
                                        // After the window request, the pause callback decides
                                        // whether playback stops during the switch.
                                        controller.applyMode(window, targetMode.modeId, true);
                                        AfrPauseCallback onBeforeChange = config.pauseCallback;
                                        if (onBeforeChange != null) {
                                            int desiredPauseMs = ((SharedPreferences) ((PrefsHolder) onBeforeChange.prefsHolder).prefs).getInt("afr_pause_ms", 2000);
                                            PlayerFragment player = (PlayerFragment) onBeforeChange.player;
                                            PlaybackEngine activePlayer = player.getPlayerViewModel().playerController.player;
                                            // Pausing needs a positive afr_pause_ms (default 2000)
                                            // and a player that is currently playing. A paused or
                                            // absent player is left alone.
                                            if (desiredPauseMs > 0 && activePlayer != null && activePlayer.isPlaying()) {
                                                Cancellable pendingJob = player.pendingJob;
                                                // Cancels any earlier pause job so that two switch
                                                // pauses do not overlap.
                                                if (pendingJob != null) {
                                                    pendingJob.cancel(null);
                                                }
                                                // While currentItem is set, the play-state branch
                                                // (mode 4) does not treat the resulting pause as a
                                                // user pause.
                                                player.currentItem = activePlayer;
                                                PlaybackDebugLogger debugLogger = player.getPlayerViewModel().playerController.positionTracker;
                                                if (debugLogger != null) {
                                                    debugLogger.displaySwitching = true;
                                                    debugLogger.addEvent(SystemClock.elapsedRealtime(), "display_switch_pause_requested_ms=" + desiredPauseMs);
                                                }
                                                activePlayer.setPlaying(false);
                                                // The pause job receives the duration, the fragment
                                                // and the player, and runs in the fragment view's
                                                // lifecycle scope. Its handle is kept so a later
                                                // switch can cancel it.
                                                player.pendingJob = AnimUtils.launch(ContentTypes.scopeOf(player.getViewLifecycleOwner()), null, new PauseJob(desiredPauseMs, player, activePlayer, null), 3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Sent whenever matching is on and the clip was not skipped, whether or
                        // not the converter was available or the 5 s throttle blocked a switch.
                        Context context2 = playerFragment.requireContext();
                        float fps = encodedFrame.frameRate;
                        int height = encodedFrame.height;
                        try {
                            // The explicit package and action target one external app. The extras
                            // carry the frame's own rate and height, not the remapped rate.
                            Intent intent = new Intent();
                            intent.setPackage("dev.vodik7.tvquickactions");
                            intent.setAction("dev.vodik7.tvquickactions.START_AFR");
                            intent.putExtra("fps", fps);
                            intent.putExtra("height", height);
                            context2.sendBroadcast(intent);
                            Log.d("TvQuickActions", "Sent Start AFR broadcast: " + fps + " fps, " + height + "p");
                        } catch (Exception e) {
                            Context applicationContext3 = context2.getApplicationContext();
                            App app = applicationContext3 instanceof App ? (App) applicationContext3 : null;
                            if (app != null) {
                                ErrorReporter errorReporter = app.getAppScope();
                                if (errorReporter != null) {
                                    errorReporter.submitReport("Display.startAfrBroadcast", "", e);
                                }
                            }
                            Log.e("TvQuickActions", "Failed to send Start AFR broadcast", e);
                        }
                        return unitValue;
                    }
                    return unitValue;
                }
                return unitValue;
            }
            case 2: {
                Boolean isSeeking = (Boolean) obj;
                // A missing position is treated as 0.
                Long currentPosition = (Long) playerFragment.getPlayerViewModel().position.d();
                playerFragment.updateSeekState(currentPosition == null ? 0L : currentPosition.longValue());
                return unitValue;
            }
            case 3: {
                Pair savedData = (Pair) obj;
                if (savedData != null) {
                    // Both halves are read as Number and widened to long before the resume dialog
                    // is shown.
                    playerFragment.showResumeDialog(((Number) savedData.getFirst()).longValue(), ((Number) savedData.getSecond()).longValue());
                    return unitValue;
                }
                return unitValue;
            }
            case 4: {
                Boolean isPlaying = (Boolean) obj;
                // Controls hide automatically when playback starts, unless overlay content is
                // showing.
                if (isPlaying && playerFragment.getPlayerViewModel().overlayContent.d() == null) {
                    PlayerOverlayController controlsView = playerFragment.controls;
                    controlsView.getClass();
                    controlsView.hideControls();
                }
                PlayerOverlayController controlsView2 = playerFragment.controls;
                controlsView2.getClass();
                boolean playing = isPlaying;
                PlaybackEngine currentPlayer = playerFragment.getPlayerViewModel().playerController.player;
                // paused is true only when a player exists, is not playing, is not loading,
                // and currentItem is null. currentItem is set by the display-switch pause in mode
                // 1, so loading pauses and switch pauses are not shown as user pauses.
                controlsView2.paused = (currentPlayer == null || currentPlayer.isPlaying() || EqualityKt.areEqual(playerFragment.getPlayerViewModel().isLoading.d(), Boolean.TRUE) || playerFragment.currentItem != null) ? false : true;
                TextView playPauseButton = controlsView2.playPauseButton;
                // The button label and start icon follow the observed flag, not the player state
                // read above.
                playPauseButton.setText(playing ? R.string.ui_pause_action : R.string.resume_button_resume);
                int i2 = playing ? R.drawable.ic_pause : R.drawable.ic_play_arrow;
                playPauseButton.setCompoundDrawablesRelativeWithIntrinsicBounds(i2, 0, 0, 0);
                controlsView2.updatePrimaryActionsWrap();
                playerFragment.applyPauseDim();
                return unitValue;
            }
            case 5: {
                OverlayContent error = (OverlayContent) obj;
                if (error != null) {
                    // Controls are shown before the content is placed in them. The false flag here
                    // differs from mode 7, which passes true.
                    playerFragment.controls.showControls(false);
                    PlayerOverlayController controlsView3 = playerFragment.controls;
                    controlsView3.getClass();
                    controlsView3.showContent(error, false);
                    // Also refreshes the next-item panel from the view model's next item.
                    playerFragment.showNextItem((NextItemData) playerFragment.getPlayerViewModel().nextItem.d());
                    return unitValue;
                }
                return unitValue;
            }
            case 6: {
                NextItemData nextData = (NextItemData) obj;
                PlayerOverlayController controlsView4 = playerFragment.controls;
                if (controlsView4 != null) {
                    View view = controlsView4.nextItemPanel;
                    // A hidden or absent panel ignores the update;
                    // modes 5 and 7 fill it from the view model when they show it.
                    if (view != null && view.getVisibility() == View.VISIBLE) {
                        playerFragment.showNextItem(nextData);
                        return unitValue;
                    }
                }
                return unitValue;
            }
            case 7: {
                OverlayContent cmd = (OverlayContent) obj;
                if (cmd != null) {
                    playerFragment.controls.showControls(false);
                    PlayerOverlayController controlsView5 = playerFragment.controls;
                    controlsView5.getClass();
                    controlsView5.showContent(cmd, true);
                    playerFragment.showNextItem((NextItemData) playerFragment.getPlayerViewModel().nextItem.d());
                    return unitValue;
                } else if (playerFragment.getPlayerViewModel().pinnedOverlayContent.d() == null) {
                    PlayerOverlayController controlsView6 = playerFragment.controls;
                    controlsView6.getClass();
                    // Panel visibility is read before hide, so the close hook runs only if the
                    // panel was open.
                    boolean z = controlsView6.nextItemPanel.getVisibility() == View.VISIBLE;
                    PlayerOverlayController controlsView7 = playerFragment.controls;
                    controlsView7.getClass();
                    controlsView7.hideControls();
                    if (z) {
                        playerFragment.onNextItemPanelClosed();
                        return unitValue;
                    }
                    return unitValue;
                }
                return unitValue;
            }
            case 8: {
                UpdateInfo info = (UpdateInfo) obj;
                playerFragment.updateUpdateButton();
                return unitValue;
            }
            case 9: {
                Boolean error2 = (Boolean) obj;
                playerFragment.updateUpdateButton();
                return unitValue;
            }
            case 10: {
                Boolean error3 = (Boolean) obj;
                playerFragment.updateUpdateButton();
                // Unlike modes 8 and 9, this branch also refreshes the playback state after the
                // controls.
                playerFragment.updateProgress();
                return unitValue;
            }
            case 11: {
                ItemAdapter item = (ItemAdapter) obj;
                if (item != null) {
                    String str = item.key;
                    // Playback navigation keys dismiss the side menu before acting. Keys that open
                    // another menu, the playlist or settings use their own calls instead. Unknown
                    // keys do nothing.
                    switch (str) {
                        case "global_settings": {
                            playerFragment.dismissAllDialogs();
                            Context context3 = playerFragment.requireContext();
                            // FROM_PLAYER marks the settings screen as opened from the player.
                            Intent intent2 = new Intent(context3, GlobalSettingsActivity.class).putExtra("FROM_PLAYER", true);
                            playerFragment.startActivity(intent2);
                            break;
                        }
                        case "previous": {
                            Dialog dialog = playerFragment.sideMenuDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            playerFragment.getPlayerViewModel().playPrevious();
                            break;
                        }
                        case "resize":
                            playerFragment.showZoomMenu(true);
                            break;
                        case "rewind": {
                            Dialog dialog2 = playerFragment.sideMenuDialog;
                            if (dialog2 != null) {
                                dialog2.dismiss();
                            }
                            playerFragment.getPlayerViewModel().seekBack();
                            break;
                        }
                        case "forward": {
                            Dialog dialog3 = playerFragment.sideMenuDialog;
                            if (dialog3 != null) {
                                dialog3.dismiss();
                            }
                            playerFragment.getPlayerViewModel().seekForward();
                            break;
                        }
                        case "next": {
                            Dialog dialog4 = playerFragment.sideMenuDialog;
                            if (dialog4 != null) {
                                dialog4.dismiss();
                            }
                            playerFragment.getPlayerViewModel().playNext();
                            break;
                        }
                        case "speed":
                            playerFragment.showSpeedMenu(true);
                            break;
                        case "quality":
                            playerFragment.showQualityMenu(true);
                            break;
                        case "playlist":
                            playerFragment.showPlaylist();
                            break;
                        default:
                            break;
                    }
                }
                return unitValue;
            }
            case 12: {
                ItemAdapter itemAdapter2 = (ItemAdapter) obj;
                if (itemAdapter2 != null) {
                    // The item key must be a decimal track index, or Integer.parseInt throws. This
                    // branch selects track type 3, and the menu closes only after the selection.
                    playerFragment.getPlayerViewModel().selectTrack(3, Integer.parseInt(itemAdapter2.key), true);
                    Dialog dialog5 = playerFragment.sideMenuDialog;
                    if (dialog5 != null) {
                        dialog5.dismiss();
                    }
                }
                return unitValue;
            }
            default: {
                ItemAdapter itemAdapter3 = (ItemAdapter) obj;
                if (itemAdapter3 != null) {
                    // Same as mode 12 but with track type 1; this branch also serves any mode
                    // value that has no case of its own.
                    playerFragment.getPlayerViewModel().selectTrack(1, Integer.parseInt(itemAdapter3.key), true);
                    Dialog dialog6 = playerFragment.sideMenuDialog;
                    if (dialog6 != null) {
                        dialog6.dismiss();
                    }
                }
                return unitValue;
            }
        }
    }
}
