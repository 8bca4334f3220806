/*
 * Applies observer callbacks to the player screen. Each instance is bound to one caseId and one
 * PlayerFragment. handleEvent casts the incoming value to the type its case expects and applies it
 * to owner.controls, the fragment's fields or the player itself. Several cases read other
 * view-model values to combine with the new one, such as duration for seek-bar scaling or
 * zoomScale for resizing, so the result is the same whichever value changed last. Mutable state
 * shared on the owner (tapCount, dragOffset, hideControlsTask and the dialogs) is reset together
 * when the playlist index changes. Every case returns UnitValue.INSTANCE; a value of the wrong
 * type throws ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import coil3.target.ImageViewTarget;

import com.renlevan.pawplay.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Observer callbacks that push player and view-model state into the player overlay; caseId picks the callback. */
public final class PlayerUiHandler implements Function1 {
    /**
     * Chooses the branch in handleEvent; any value outside 0 to 28 falls through to the
     * subtitle-cue branch.
     */
    public final byte caseId;
    public final PlayerFragment owner;

    public PlayerUiHandler(PlayerFragment owner, byte caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseId) {
            // Observer: attach the surface view to a new player once the view is ready.
            case 0: {
                ExoPlayer current = (ExoPlayer) value;
                // The surface is attached only once owner.state has reached 7 or higher.
                if (owner.state >= 7) {
                    ((PlayerEngine) current).setVideoSurfaceView(owner.controls.surfaceView);
                }
                return UnitValue.INSTANCE;
            }

            // Observer: switch to a playlist item.
            case 1: {
                int targetId = (Integer) value;
                VideoPlayerViewModel vm = owner.getPlayerViewModel();
                LiveState mutablePosition = vm.mutablePosition;
                PlayerEngine player = vm.playerController.player;
                // A call with no player, or with an index outside the player's timeline windows,
                // is ignored.
                if (player != null && targetId >= 0 && targetId < player.getCurrentTimeline().getWindowCount()) {
                    // Whether a saved position was pending decides below whether re-selecting the
                    // current item should seek.
                    boolean hadPendingPosition = mutablePosition.getValue() != null;
                    mutablePosition.setValue(null);

                    TrackSelectionSettings userSelectionParams =
                            (TrackSelectionSettings) player.getTrackSelectionParameters();

                    TrackSelectionSettingsBuilder builder = new TrackSelectionSettingsBuilder(userSelectionParams);

                    // Re-enables track type 2 (video in media3's C constants) while keeping the
                    // rest of the user's selection parameters.
                    builder.setTrackTypeDisabled(2, false);

                    player.setTrackSelectionParameters(builder.build());

                    // Re-selecting the playing item seeks only when a pending position was just
                    // cleared, passing media3's unset-time value as the position; any other item
                    // starts at its default position.
                    if (player.getCurrentMediaItemIndex() == targetId) {
                        if (hadPendingPosition) {
                            player.seekTo(targetId, -9223372036854775807L, false);
                        }
                    } else {
                        player.seekToDefaultPosition(targetId);
                    }

                    // prepare and setPlayWhenReady(true) run for every valid index, so switching
                    // always resumes playback.
                    player.prepare();
                    player.setPlayWhenReady(true);
                }
                return UnitValue.INSTANCE;
            }

            // Observer: dismiss the notice once the flag drops.
            case 2: {
                boolean onDestroyed = (Boolean) value;
                // Only a false value does anything, and only while owner.isDestroyed is set; the
                // flag is then cleared, so the notice is dismissed once.
                if (onDestroyed) return UnitValue.INSTANCE;
                if (owner.isDestroyed) {
                    NoticeView notice = owner.noticeView;
                    if (notice != null) notice.dismiss();
                    owner.isDestroyed = false;
                }
                return UnitValue.INSTANCE;
            }

            // Observer: Show Error
            case 3: {
                String error = (String) value;
                // Null is the cleared state written below, so the follow-up call with null does
                // nothing.
                if (error == null) return UnitValue.INSTANCE;
                Toast.makeText(owner.getHostContext().getApplicationContext(), error, Toast.LENGTH_LONG).show();
                // Clearing the message stops the same toast from showing again if the value is
                // delivered again.
                owner.getUpdateViewModel().updateState.errorMessage.setValue(null);
                return UnitValue.INSTANCE;
            }

            // Observer: Duration
            case 4: {
                Long duration = (Long) value;
                // The bar works in 10000 steps of the duration, matching the scaling in the
                // position cases.
                owner.controls.seekBar.setMax(10000);
                // Enabled only when the duration is positive and isBuffering is TRUE; a null
                // isBuffering counts as false.
                boolean enabled = duration > 0 && EqualityKt.areEqual(owner.getPlayerViewModel().mutableIsSeekable.getValue(), Boolean.TRUE);
                owner.controls.seekBar.setEnabled(enabled);
                Long position = (Long) owner.getPlayerViewModel().currentPosition.getValue();
                owner.updateSeekState(position != null ? position : 0L);
                return UnitValue.INSTANCE;
            }

            // Observer: Handle Tap Seek
            case 5: {
                boolean onRight = (Boolean) value;
                Runnable hideTask = owner.hideControlsTask;
                Handler mainHandler = owner.mainHandler;
                PlayerEngine player = owner.getPlayerViewModel().playerController.player;
                // Taps do nothing without an active player; otherwise the pending hide of the
                // controls is cancelled and posted again 600 ms later.
                if (player == null || !player.isPlaybackActive()) return UnitValue.INSTANCE;
                mainHandler.removeCallbacks(hideTask);

                int currentTap = owner.tapCount;
                // Reversing direction restarts the count. After two right taps tapCount is 30 and
                // shows +30; a left tap then resets it to 0 and yields -15.
                if (onRight ? currentTap < 0 : currentTap > 0) {
                    owner.tapCount = 0;
                    currentTap = 0;
                }
                owner.tapCount = onRight ? currentTap + 15 : currentTap - 15;

                PlayerOverlayController controls = owner.controls;

                int finalTap = owner.tapCount;
                boolean isFwd = finalTap > 0;
                int displayTap = Math.abs(finalTap);
                View rewindOverlay = controls.rewindOverlay;

                Handler handler = controls.mainHandler;
                OverlayAction hideRunnable = controls.hideGestureRunnable;
                // Removing the pending hide before showing the overlay keeps it up for a full 600
                // ms after the latest tap.
                handler.removeCallbacks(hideRunnable);

                View ffwdOverlay = controls.ffwdOverlay;
                if (isFwd) {
                    ffwdOverlay.setVisibility(View.VISIBLE);
                    rewindOverlay.setVisibility(View.GONE);
                    controls.ffwdText.setText("+" + displayTap);
                } else {
                    ffwdOverlay.setVisibility(View.GONE);
                    rewindOverlay.setVisibility(View.VISIBLE);
                    controls.rewindText.setText("-" + displayTap);
                }
                handler.postDelayed(hideRunnable, 600L);

                mainHandler.postDelayed(hideTask, 600L);

                return UnitValue.INSTANCE;
            }

            // Observer: enable the seek bar
            case 6: {
                Boolean show = (Boolean) value;
                View seekBar = owner.controls.seekBar;
                boolean enabled = false;
                if (show) {
                    Long duration = (Long) owner.getPlayerViewModel().duration.getValue();
                    // Enabled only when shown and the duration is positive; a missing duration
                    // counts as 0.
                    if ((duration != null ? duration : 0L) > 0) enabled = true;
                }
                seekBar.setEnabled(enabled);
                return UnitValue.INSTANCE;
            }

            // Observer: Position
            case 7: {
                Long position = (Long) value;
                // Skipped while isScaled is set, or while the overlay or the playback controls are
                // not visible.
                if (owner.getPlayerViewModel().isScaled) return UnitValue.INSTANCE;
                PlayerOverlayController controls = owner.controls;
                if (controls.playerOverlayContent.getVisibility() != View.VISIBLE || controls.playbackControls.getVisibility() != View.VISIBLE) {
                    return UnitValue.INSTANCE;
                }
                ProgressBar seekBar = controls.seekBar;
                long pos = position;
                Long durationValue = (Long) owner.getPlayerViewModel().duration.getValue();
                long d = durationValue != null ? durationValue : 0L;
                // Progress is position over duration in 10000 steps, with the position clamped to
                // the duration. For example, 30000 ms of 120000 ms gives 2500; a non-positive
                // duration gives 0.
                seekBar.setProgress(d <= 0 ? 0 : (int) ((MathUtil.clampLong(pos, 0L, d) / (double) d) * 10000.0));
                // The secondary progress uses playbackPosition with the same scaling.
                Long buffered = (Long) owner.getPlayerViewModel().playbackPosition.getValue();
                long b = buffered != null ? buffered.longValue() : 0L;
                long d2 = d;
                controls.seekBar.setSecondaryProgress(d2 > 0 ? (int) ((MathUtil.clampLong(b, 0L, d2) / (double) d2) * 10000.0) : 0);
                owner.updateSeekState(pos);
                return UnitValue.INSTANCE;
            }

            // Observer: Video Title
            case 8: {
                String title = (String) value;
                owner.controls.videoTitle.setText(title);
                PlayerEngine player = owner.getPlayerViewModel().playerController.player;
                if (player == null) return UnitValue.INSTANCE;
                // refreshState runs before currentItem and the index are read.
                player.refreshState();
                Uri currentUri = player.currentItem.uri;
                int currPosition = player.getCurrentMediaItemIndex();
                int itemCount = player.getCurrentTimeline().getWindowCount();
                Context ctx = owner.getHostContext().getApplicationContext();
                // The index badge can be turned off with the show_playlist_index preference, which
                // defaults to true.
                boolean showIndex = ((SharedPreferences) PrefsHolder.Companion.getInstance(ctx).prefs).getBoolean("show_playlist_index", true);
                PlayerOverlayController controls = owner.controls;
                TextView placeholder = controls.posterPlaceholderText;
                TextView badge = controls.posterNumberBadge;
                ImageView poster = controls.videoPoster;
                // With the poster card hidden, the poster view's image is cleared and no request
                // is made.
                if (controls.topInfoPanel.findViewById(R.id.poster_card).getVisibility() == View.GONE) {
                    MathUtil.clearImage(poster).dispose();
                    return UnitValue.INSTANCE;
                }
                boolean isBulk = itemCount > 1;
                // The badge and placeholder show the 1-based index, so item index 2 shows "3".
                String numStr = String.valueOf(currPosition + 1);
                badge.setText(numStr);
                placeholder.setText(numStr);
                if (currentUri != null) {
                    poster.setVisibility(View.VISIBLE);
                    placeholder.setVisibility(View.GONE);
                    // The badge appears only when the playlist has more than one item and the
                    // preference allows it.
                    badge.setVisibility(isBulk && showIndex ? View.VISIBLE : View.GONE);
                    PictureLoader loader = ImageLoaders.get(poster.getContext());
                    ImageRequestBuilder builder = new ImageRequestBuilder(poster.getContext(), (byte) 0);
                    builder.data = currentUri;
                    ImageScaleType scale = ImageDefaults.scale;
                    builder.target = new ImageViewTarget(poster);
                    ImageRequests.configure(builder, true);
                    MediaCodecHelper listener = new MediaCodecHelper();
                    listener.state = controls;
                    listener.built = isBulk;
                    builder.listener = listener;
                    // The request targets the poster view and carries a MediaCodecHelper listener
                    // holding the controls and the multiple flag.
                    loader.enqueue(builder.build());
                } else {
                    // Without a URI, the controls choose between poster and placeholder based on
                    // whether there are several items.
                    controls.showPosterOrPlaceholder(isBulk);
                }
                return UnitValue.INSTANCE;
            }

            // Observer: Prev Button
            case 9: {
                Boolean enabled = (Boolean) value;
                // A disabled button is dimmed to 30% opacity as well as disabled.
                owner.controls.prevButton.setAlpha(enabled.booleanValue() ? 1.0f : 0.3f);
                owner.controls.prevButton.setEnabled(enabled);
                return UnitValue.INSTANCE;
            }

            // Observer: Next Button
            case 10: {
                Boolean enabled = (Boolean) value;
                // Same dimming rule as the previous button.
                owner.controls.nextButton.setAlpha(enabled.booleanValue() ? 1.0f : 0.3f);
                owner.controls.nextButton.setEnabled(enabled);
                return UnitValue.INSTANCE;
            }

            // Observer: Bulk Mode
            case 11: {
                Integer size = (Integer) value;
                // The playlist button is shown only when there is more than one item.
                owner.controls.playlistButton.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
                return UnitValue.INSTANCE;
            }

            // Observer: Quality Button Text
            case 12: {
                String qualityText = (String) value;
                owner.controls.qualityButton.setText(qualityText);
                return UnitValue.INSTANCE;
            }

            // Observer: Resolution Badge Text
            case 13: {
                String resolution = (String) value;
                owner.controls.badgeResolution.setText(resolution);
                return UnitValue.INSTANCE;
            }

            // Observer: list update closes open dialogs
            case 14: {
                List values = (List) value;
                // helpDialog is read before closeFragmentDialogs(true), so the check reflects the
                // dialogs open when the list arrived.
                boolean wasVisible = owner.controls.helpDialog != null;
                owner.controls.closeFragmentDialogs(true);
                if (wasVisible) {
                    // dismissAllDialogs runs only when a help dialog had been open.
                    owner.dismissAllDialogs();
                }
                return UnitValue.INSTANCE;
            }

            // Observer: Video Aspect Ratio
            case 15: {
                Float ratio = (Float) value;
                PlayerOverlayController controls = owner.controls;
                float aspect = ratio.floatValue();
                controls.aspectRatioFrame.setAspectRatio(aspect);
                return UnitValue.INSTANCE;
            }

            // Observer: volume gesture
            case 16: {
                // The drag amount is scaled by the stream's maximum volume and by 1.2, then
                // accumulated in owner.dragOffset across events.
                float amount = (Float) value;

                Object systemService = owner.getHostContext().getSystemService("audio");

                AudioManager am = (AudioManager) systemService;

                int maxVol = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                owner.dragOffset += (amount * maxVol) * 1.2f;

                // Apply only whole volume steps and keep the remainder for the next drag.
                if (Math.abs(owner.dragOffset) >= 1.0f) {
                    // With a maximum of 15, an amount of 0.1 adds 1.8, so the volume rises one
                    // step and 0.8 carries over.
                    int change = (int) owner.dragOffset;
                    owner.dragOffset -= change;
                    int currentVol = am.getStreamVolume(3);
                    // The target is clamped to 0 through the maximum and written only if it
                    // differs; flag 0 shows no system volume UI.
                    int target = MathUtil.clampInt(currentVol + change, 0, maxVol);
                    if (target != currentVol) {
                        am.setStreamVolume(3, target, 0);
                    }
                }

                float level = am.getStreamVolume(3) + owner.dragOffset;
                // The indicator includes the carried remainder; at volume 8 with 0.8 left and a
                // maximum of 15, it shows 58%.
                float percent = (MathUtil.clampFloat(level, 0.0f, (float) maxVol) * 100.0f) / maxVol;
                owner.controls.showGestureIndicator(R.drawable.ic_volume_up, (int) percent);
                return UnitValue.INSTANCE;
            }

            // Observer: Subtitle Selection
            case 17: {
                String selection = (String) value;
                // The new value is not read here; only updateAudioBadge runs.
                owner.updateAudioBadge();
                return UnitValue.INSTANCE;
            }

            // Observer: Selected track
            case 18: {
                AudioTrack track = (AudioTrack) value;

                owner.updateAudioBadge();
                owner.updateTrackButton();
                return UnitValue.INSTANCE;
            }

            // Observer: Selected track label
            case 19: {
                String subtitleLabel;
                AudioTrack selected = (AudioTrack) value;

                if (selected != null) {
                    // A null selection clears the badge to an empty label.
                    subtitleLabel = HttpHeaders.describe(selected, owner.getHostContext());
                } else {
                    subtitleLabel = "";
                }
                owner.controls.badgeSubtitle.setText(subtitleLabel);
                owner.updateTrackButton();
                return UnitValue.INSTANCE;
            }

            // Observer: Selected Playback Speed
            case 20: {
                PlaybackSpeed speed = (PlaybackSpeed) value;
                owner.controls.speedButton.setText(speed.label);
                Long contentPosition = (Long) owner.getPlayerViewModel().currentPosition.getValue();
                // After a speed change, the seek state is refreshed with the current position, or
                // 0 if none is set.
                owner.updateSeekState(contentPosition != null ? contentPosition : 0L);
                return UnitValue.INSTANCE;
            }

            // Observer: Resize Mode
            case 21: {
                ResizeMode mode = (ResizeMode) value;
                Integer zoom = (Integer) owner.getPlayerViewModel().zoomScale.getValue();
                // An unset zoom scale falls back to 115.
                int scale = zoom != null ? zoom : 115;
                owner.controls.applyResizeMode(mode, scale);
                return UnitValue.INSTANCE;
            }

            // Observer: Resize Scale
            case 22: {
                Integer scale = (Integer) value;
                Object currentMode = owner.getPlayerViewModel().resizeMode.getValue();
                // A scale change applies only in SCALE mode; other modes ignore it.
                if (currentMode != ResizeMode.SCALE) {
                    return UnitValue.INSTANCE;
                }
                owner.controls.applyResizeMode(ResizeMode.SCALE, scale);
                return UnitValue.INSTANCE;
            }

            // Observer: Loading
            case 23: {
                Boolean isLoading = (Boolean) value;
                boolean loading = isLoading;
                PlayerOverlayController controls = owner.controls;
                controls.bufferingContainer.setVisibility(loading ? View.VISIBLE : View.GONE);
                boolean resumed = EqualityKt.areEqual(owner.getPlayerViewModel().isPlaying.getValue(), Boolean.TRUE);
                PlayerEngine player = owner.getPlayerViewModel().playerController.player;
                // paused is true only when there is a player that has not ended, nothing is
                // loading, and owner.currentItem is null; the button's label and icon follow
                // isPlaying.
                controls.paused = (player == null || player.isEnded() || isLoading.booleanValue() || owner.currentItem != null) ? false : true;
                TextView button = controls.playPauseButton;
                button.setText(resumed ? R.string.ui_pause_action : R.string.resume_button_resume);
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(resumed ? R.drawable.ic_pause : R.drawable.ic_play_arrow, 0, 0, 0);
                controls.updateLayoutForMode();
                return UnitValue.INSTANCE;
            }

            // Observer: Buffered Position
            case 24: {
                Long position = (Long) value;
                PlayerOverlayController controls = owner.controls;
                if (controls.playerOverlayContent.getVisibility() != View.VISIBLE || controls.playbackControls.getVisibility() != View.VISIBLE) {
                    return UnitValue.INSTANCE;
                }
                long pos = position;
                Long durationValue = (Long) owner.getPlayerViewModel().duration.getValue();
                long d = durationValue != null ? durationValue : 0L;
                // Same 10000-step scaling as the position case, but only the secondary progress
                // changes; skipped while the controls are not visible.
                controls.seekBar.setSecondaryProgress(d > 0 ? (int) ((MathUtil.clampLong(pos, 0L, d) / (double) d) * 10000.0) : 0);
                return UnitValue.INSTANCE;
            }

            // Observer: Settings Visible
            case 25: {
                Boolean show = (Boolean) value;
                View panel = owner.controls.topSettingsPanel;
                panel.setVisibility(!show ? View.GONE : View.VISIBLE);

                if (show) {
                    // Showing the panel cancels the auto-hide of the controls and starts
                    // timerController.
                    owner.mainHandler.removeCallbacks(owner.hideControlsTask);
                    ErrorUploadService errorUploadService = owner.timerController;
                    if (errorUploadService == null) {
                        // A missing timerController always throws here, so execution never
                        // continues without it.
                        EqualityKt.throwNotInitialized("timerController");
                        throw null;
                    }
                    errorUploadService.start();
                    owner.updateTrackButton();
                } else {
                    ErrorUploadService errorUploadService = owner.timerController;
                    if (errorUploadService == null) {
                        EqualityKt.throwNotInitialized("timerController");
                        throw null;
                    }
                    // Hiding cancels the pending job only when timerController's mode is SETTINGS,
                    // then clears both fields; other modes stay scheduled.
                    if ((TimerAction) errorUploadService.pendingAction == TimerAction.SETTINGS) {
                        Cancellable c = (CancellableTask) errorUploadService.pendingJob;
                        if (c != null) {
                            c.cancel(null);
                        }
                        errorUploadService.pendingJob = null;
                        errorUploadService.pendingAction = null;
                    }
                    owner.controls.optionsRecycler.setVisibility(View.GONE);
                }
                return UnitValue.INSTANCE;
            }

            // Observer: playlist index changed; close dialogs and reset gesture state
            case 26: {
                Integer index = (Integer) value;
                // Read first, because this later decides whether all dialogs close.
                boolean isHelpDialog = owner.controls.helpDialog != null;
                if (isHelpDialog) {
                    owner.controls.closeFragmentDialogs(true);
                }
                PlayerOverlayController controls = owner.controls;
                int i = index.intValue();
                Dialog playlistDialog = controls.playlistDialog;
                if (playlistDialog != null && playlistDialog.isShowing()) {
                    PlaylistAdapter playlistAdapter = controls.playlistModel;
                    if (playlistAdapter != null) {
                        // With the playlist dialog open, the new index is selected in its adapter
                        // and a layout listener is added to its recycler view.
                        playlistAdapter.selectIndex(i);
                    }
                    Dialog dialog = controls.playlistDialog;
                    View recyclerView = dialog != null ? (RecyclerView) dialog.findViewById(R.id.playlist_recycler) : null;
                    if (recyclerView != null) {
                        recyclerView.addOnLayoutChangeListener(new PlaylistLayoutListener(controls));
                    }
                }
                // All dialogs close when a help dialog was open, or when the side menu or settings
                // dialog is showing.
                if (!isHelpDialog) {
                    Dialog dialog2 = owner.sideMenuDialog;
                    if (dialog2 == null || !dialog2.isShowing()) {
                        Dialog dialog3 = owner.settingsDialog;
                        if (dialog3 != null && dialog3.isShowing()) {
                            owner.dismissAllDialogs();
                        }
                    } else {
                        owner.dismissAllDialogs();
                    }
                } else {
                    owner.dismissAllDialogs();
                }
                InputHandler inputHandler = owner.inputHandler;
                if (inputHandler == null) {
                    EqualityKt.throwNotInitialized("inputHandler");
                    throw null;
                }
                // The input handler, the pending hide, the tap count and the touch mode are all
                // reset, so no gesture state carries over to the new item.
                inputHandler.reset();
                owner.mainHandler.removeCallbacks(owner.hideControlsTask);
                owner.tapCount = 0;
                GestureController gestureController = owner.touchHandler;
                if (gestureController == null) {
                    EqualityKt.throwNotInitialized("touchHandler");
                    throw null;
                }
                // The tap action is cancelled only when a gesture was in progress; the mode is
                // then set to NONE either way.
                if (gestureController.gestureMode != GestureMode.NONE) {
                    gestureController.tapAction.invoke();
                }
                gestureController.gestureMode = GestureMode.NONE;
                owner.controls.hideSeekOverlay();
                // An open settings panel in the settings view model is closed as well.
                if (EqualityKt.areEqual(owner.getSettingsViewModel().settingsVisible.getValue(), Boolean.TRUE)) {
                    owner.getSettingsViewModel().close();
                }
                return UnitValue.INSTANCE;
            }

            // Observer: Brightness Control
            case 27: {
                float delta = (Float) value;
                Window window = owner.getHostActivity().getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                float screenBrightness = attributes.screenBrightness;
                // A negative brightness means "system default"; start from the middle in that case.
                float brightness = attributes.screenBrightness = MathUtil.clampFloat(
                        (screenBrightness < 0.0f ? 0.5f : screenBrightness) + delta, 0.01f, 1.0f);
                // The clamped value is stored in the attributes and applied here, never below
                // 0.01. Starting from the default, a delta of 0.1 gives 0.6 and the indicator
                // shows 60%.
                window.setAttributes(attributes);
                owner.controls.showGestureIndicator(R.drawable.ic_brightness_medium, (int) (brightness * 100.0f));
                return UnitValue.INSTANCE;
            }

            case 28: {
                owner.updateTrackButton();
                return UnitValue.INSTANCE;
            }

            // Observer: subtitle cues
            default: {
                List cues = (List) value;
                // Handles every caseId other than 0 to 28 by passing the list to the subtitle
                // view.
                owner.controls.subtitleView.setCues(cues);
                return UnitValue.INSTANCE;
            }
        }
    }

}
