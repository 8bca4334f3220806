/*
 * Hosts video playback. The activity turns launch intents and new intents into load jobs, keeps a
 * PlayerFragment in the container, and sends every key event to that fragment's input handler
 * before falling back to the default dispatch. An intent whose data is a local file, or has no
 * scheme, waits behind a storage permission request that is registered in the constructor. Any
 * other intent loads at once through loadIntent, which replaces the running load job and its
 * CancellationSignal. The returnResult and completed flags survive recreation through the saved
 * state and shape the result intent built in finish, while system bars are hidden at creation and
 * whenever the window regains focus.
 */
package com.renlevan.pawplay.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import unnamed.InputHandlerTask;
import unnamed.InputHandler;
import unnamed.bn;
import unnamed.ObserverAdapter;
import unnamed.d70;
import unnamed.db0;
import unnamed.dv1;
import unnamed.e72;
import unnamed.PlayerOverlayController;
import unnamed.ey0;
import unnamed.f50;
import unnamed.fa2;
import unnamed.fb0;
import unnamed.g30;
import unnamed.ga2;
import unnamed.gp0;
import unnamed.gt;
import unnamed.h6;
import unnamed.ha2;
import unnamed.ho0;
import unnamed.EventSequence;
import unnamed.ia2;
import unnamed.ViewModelProducer;
import unnamed.PlayerController;
import unnamed.l3;
import unnamed.ln;
import unnamed.m3;
import unnamed.mw0;
import unnamed.n3;
import unnamed.nn0;
import unnamed.op0;
import unnamed.p71;
import unnamed.PlaybackSpeed;
import unnamed.CacheCleaner;
import unnamed.PlaylistLoadJob;
import unnamed.q1;
import unnamed.q3;
import unnamed.q40;
import unnamed.VideoPlayerViewModel;
import unnamed.r40;
import unnamed.sd;
import unnamed.sw0;
import unnamed.tb0;
import unnamed.tr1;
import unnamed.ua2;
import unnamed.v1;
import unnamed.PlayerFragment;
import unnamed.TrackPickerType;
import unnamed.wi1;
import unnamed.x1;
import unnamed.z31;
import unnamed.MultiTypeCallback;
import unnamed.TrackPanelViewModel;

public final class PlayerActivity extends h6 {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Built in the constructor from three ViewModelProducer instances and read only through
     * getViewModel, which casts its getValue() to VideoPlayerViewModel.
     */
    public final ln viewModel;
    /**
     * Set in onCreate, either to a new fragment or to the one found in the container after
     * recreation. It stays null if the container holds another type, and dispatchKeyEvent then
     * skips all player handling.
     */
    public PlayerFragment playerFragment;
    /**
     * A copy of the intent that is waiting for the storage permission. handleIntent clears it at
     * the start of every call, so only the newest waiting intent is kept.
     */
    public Intent pendingIntent;
    /**
     * Keeps the permission request from launching more than once per activity instance, even when
     * several file intents arrive while the permission is missing.
     */
    public boolean permissionRequested;
    /**
     * When true, finish sets an OK result with the played URI and position. It is read from the
     * saved state if there is one, otherwise from the "return_result" intent extra.
     */
    public boolean returnResult;
    /**
     * Chooses what finish reports. When true, the "position" extra takes the player's f0() value
     * and "end_by" is "completion"; when false, it takes the a0() value and "end_by" is "user".
     */
    public boolean completed;
    /**
     * The job started by the most recent loadIntent call. handleIntent and loadIntent call c(null)
     * on it before starting anything new.
     */
    public dv1 loadJob;
    /**
     * Paired with loadJob and passed to the PlaylistLoadJob. It is cancelled on every new load and
     * in onDestroy.
     */
    public CancellationSignal cancellationSignal;
    /**
     * Holds the registry, key and contract set up in the constructor; handleIntent reads all three
     * back to launch the request.
     */
    public final n3 permissionLauncher;

    public PlayerActivity() {
        ViewModelProducer factory = new ViewModelProducer(this, (byte) 0);
        // The view model comes from ln, given the VideoPlayerViewModel class and ViewModelProducer
        // objects tagged 1, 0 and 2, in that argument order.
        this.viewModel = new ln(wi1.a(VideoPlayerViewModel.class), new ViewModelProducer(this, (byte) 1), factory, new ViewModelProducer(this, (byte) 2));
        // Registers the storage permission request; must happen before the activity is started
        l3 contract = new l3((byte) 1);
        MultiTypeCallback callback = new MultiTypeCallback(this, (byte) 28);
        bn registry = this.x;
        // The key joins a prefix with the next value of the shared counter w, so each registration
        // gets its own key.
        String key = "activity_rq#" + w.getAndIncrement();
        HashMap registryMap = registry.c;
        op0 lifecycle = this.p;
        // Registering at or after STARTED throws, which is why this runs in the constructor and
        // not in onCreate or later.
        if (lifecycle.c.compareTo(gp0.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.c + ". LifecycleOwners must call register before they are STARTED.");
        }
        registry.d(key);
        q3 record = (q3) registryMap.get(key);
        // An existing record for the key is reused; otherwise a new one is built around the
        // lifecycle p. The observer is added to both the record's a and b members before the
        // record is stored under the key.
        if (record == null) {
            record = new q3(lifecycle);
        }
        m3 observer = new m3(registry, key, callback, contract);

        record.a.a(observer);
        record.b.add(observer);
        registryMap.put(key, record);
        // The launcher keeps the same registry, key and contract that the registration used, so
        // launching later finds the index stored for that key.
        this.permissionLauncher = new n3(registry, key, contract);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // A null event throws NullPointerException here, before any handling.
        event.getClass();

        PlayerFragment fragment = this.playerFragment;
        if (fragment != null) {

            PlayerOverlayController controls = fragment.controls;
            View view;
            // While the error screen is visible, navigation and confirm keys are left to the views
            if (controls == null || (view = controls.errorScreen) == null || view.getVisibility() != View.VISIBLE || !ArraysKt.toSet(new Integer[]{KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_NUMPAD_ENTER}).contains(event.getKeyCode())) {
                // While the sleepTimerActive flag is true, every key event, down or up, first
                // calls m() on the timer controller.
                Object value = fragment.getSettingsViewModel().sleepTimerActive.d();
                Boolean trueValue = Boolean.TRUE;
                if (nn0.b(value, trueValue)) {
                    ln timerController = fragment.timerController;
                    if (timerController == null) {
                        nn0.H("timerController");
                        throw null;
                    }
                    timerController.m();
                }
                // Only key-down events apply the pause dim.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    fragment.applyPauseDim();
                }
                InputHandler inputHandler = fragment.inputHandler;
                if (inputHandler == null) {
                    nn0.H("inputHandler");
                    throw null;
                }
                // The focused view comes from the fragment's host activity. It stays null when the
                // fragment has no host, which disables the seek-bar and focus-move branches below.
                fb0 host = fragment.G;
                Activity activity;
                if (host == null) {
                    activity = null;
                } else {
                    activity = host.y;
                }
                View focusedView;
                if (activity != null) {
                    focusedView = activity.getCurrentFocus();
                } else {
                    focusedView = null;
                }
                CacheCleaner hapticFeedback = inputHandler.hapticFeedback;
                Handler handler = inputHandler.handler;
                InputHandlerTask repeatTask = inputHandler.commitSeekTask;
                TrackPanelViewModel navigator = inputHandler.trackPanel;
                CacheCleaner clickFeedback = inputHandler.clickFeedback;
                PlayerOverlayController overlay = inputHandler.overlay;
                VideoPlayerViewModel viewModel = inputHandler.viewModel;
                // A key-up of the key marked as consumed clears the mark, so the next
                // press of that key is handled normally.
                if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == inputHandler.consumedKeyCode) {
                    inputHandler.consumedKeyCode = 0;
                }
                // Releasing the seek key while a seek is pending (pendingSeekPosition not -1)
                // replaces the scheduled commitSeekTask. A cancelled release drops the pending
                // seek; otherwise the task is posted again with a shorter delay.
                if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == inputHandler.lastSeekKeyCode && inputHandler.pendingSeekPosition != -1L) {
                    handler.removeCallbacks(repeatTask);
                    if (event.isCanceled()) {
                        inputHandler.cancelPendingSeek();
                        return true;
                    }
                    // The delay is 500 ms minus the time since the last seek step, passed to gt.i
                    // with 0 and 100. A release 450 ms after the last step gives a first argument
                    // of 50.
                    handler.postDelayed(repeatTask, gt.i(500L - (SystemClock.elapsedRealtime() - inputHandler.lastSeekTime), 0L, 100L));
                    return true;
                }
                if (event.getAction() == 0) {
                    // Auto-repeated downs of a consumed key are swallowed until the key is
                    // released. A fresh press (repeat count 0) clears the mark before anything
                    // else.
                    if (event.getRepeatCount() > 0 && event.getKeyCode() == inputHandler.consumedKeyCode) {
                        return true;
                    }
                    if (event.getRepeatCount() == 0) {
                        inputHandler.consumedKeyCode = 0;
                    }
                    // D-pad center, Enter, Back and the media play, pause, play/pause, next and
                    // previous keys act once per press. Their auto-repeats are consumed and do
                    // nothing.
                    if (ArraysKt.toSet(new Integer[]{KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_PREVIOUS}).contains(event.getKeyCode()) && event.getRepeatCount() > 0) {
                        return true;
                    }
                    z31 listState = navigator.panelVisible;
                    z31 trackState = navigator.selectedTrackType;
                    boolean listVisible = nn0.b(listState.d(), trueValue);
                    // g30.m is the fallback list used while the view model has no track types.
                    List items = g30.m;
                    if (listVisible) {
                        List list = (List) viewModel.trackTypes.d();
                        if (list != null) {
                            items = list;
                        }
                        int keyCode = event.getKeyCode();
                        // Back closes the track panel and cancels the selection. Enter, and D-pad
                        // center below, close it, clear savedPlayback and save the position.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            navigator.hide();
                            viewModel.restoreSavedPlayback();
                            return true;
                        }
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            navigator.hide();
                            viewModel.savedPlayback = null;
                            viewModel.savePlaybackPosition();
                            return true;
                        }
                        switch (keyCode) {
                            // D-pad up moves to the previous item and wraps around: with 3 items
                            // and the current one at index 0, (3 + 0 - 1) % 3 gives index 2. A
                            // current item not found in the list is replaced by first(items). With
                            // an empty list the value is stored back unchanged.
                            case KeyEvent.KEYCODE_DPAD_UP: {
                                z31 indexState = navigator.selectedItem;
                                Object current = indexState.d();
                                // The current item must be non-null; getClass throws otherwise.
                                current.getClass();
                                if (!items.isEmpty()) {
                                    int indexOf = items.indexOf(current);
                                    if (indexOf == -1) {
                                        current = CollectionsKt.first(items);
                                    } else {
                                        current = items.get((items.size() + (indexOf - 1)) % items.size());
                                    }
                                }
                                indexState.h(current);
                                return true;
                            }
                            case KeyEvent.KEYCODE_DPAD_DOWN:
                                navigator.selectNext(items);
                                return true;
                            // Left and right move the choice for the selected track type by -1 and
                            // +1. That type must be non-null.
                            case KeyEvent.KEYCODE_DPAD_LEFT: {
                                Object current = trackState.d();
                                current.getClass();
                                viewModel.cycleTrack((TrackPickerType) current, -1);
                                return true;
                            }
                            case KeyEvent.KEYCODE_DPAD_RIGHT: {
                                Object current = trackState.d();
                                current.getClass();
                                viewModel.cycleTrack((TrackPickerType) current, 1);
                                return true;
                            }
                            case KeyEvent.KEYCODE_DPAD_CENTER: {
                                navigator.hide();
                                viewModel.savedPlayback = null;
                                viewModel.savePlaybackPosition();
                                return true;
                            }
                            // Any other key leaves the panel branch and reaches the default
                            // dispatch at the end.
                            default:
                                break;
                        }
                    } else {
                        // While the overlay is shown, every key-down that gets this far triggers
                        // hapticFeedback first, whatever the key.
                        if (overlay.isControlsVisible()) {
                            hapticFeedback.trigger();
                        }
                        int keyCode = event.getKeyCode();
                        // Enter and D-pad center skip the per-key checks and go to the shared
                        // tail below. Back goes to cancelPendingSeek and is consumed only when
                        // that returns true; otherwise it falls to the default dispatch.
                        if (keyCode != 4) {
                            if (keyCode != 66) {
                                if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                                    viewModel.togglePlayPause();
                                    clickFeedback.trigger();
                                    return true;
                                }
                                // Media play and pause act only when a player exists, but click
                                // feedback fires and the key is consumed either way.
                                if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                                    d70 player = viewModel.playerController.player;
                                    if (player != null) {
                                        player.f(true);
                                    }
                                    clickFeedback.trigger();
                                    return true;
                                }
                                if (keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                                    d70 player = viewModel.playerController.player;
                                    if (player != null) {
                                        player.f(false);
                                    }
                                    clickFeedback.trigger();
                                    return true;
                                }
                                switch (keyCode) {
                                    case KeyEvent.KEYCODE_DPAD_UP:
                                        // Up on the seek bar moves focus to the play/pause button.
                                        // Otherwise the overlay tries to move focus upward. If no
                                        // view takes focus, the overlay's up action runs and the
                                        // key is marked consumed.
                                        if (overlay.isControlsVisible() && focusedView != null && focusedView.getId() == com.renlevan.pawplay.R.id.seek_bar) {
                                            overlay.playPauseButton.requestFocus();
                                            return true;
                                        }
                                        if (overlay.isControlsVisible() && overlay.moveFocus(focusedView, View.FOCUS_UP)) {
                                            return true;
                                        }
                                        if (overlay.isControlsVisible()) {
                                            inputHandler.overlayUpAction.trigger();
                                            inputHandler.consumedKeyCode = event.getKeyCode();
                                            return true;
                                        }
                                        if (!overlay.isControlsVisible()) {
                                            // With the overlay hidden, the "up_button_action"
                                            // preference decides what up does: 1 (the default)
                                            // opens the track panel, 2 runs upAction, and any
                                            // other value consumes the key with no action.
                                            int actionMode = ((SharedPreferences) inputHandler.preferences.p).getInt("up_button_action", 1);
                                            if (actionMode != 1) {
                                                if (actionMode == 2) {
                                                    inputHandler.upAction.trigger();
                                                    return true;
                                                }
                                                return true;
                                            }
                                            // cachePlayback runs first so that the trackTypes
                                            // list read next is available. If that list is still
                                            // null, the fallback list is shown.
                                            viewModel.cachePlayback();
                                            List list = (List) viewModel.trackTypes.d();
                                            navigator.show(list != null ? list : items);
                                            return true;
                                        }
                                        return super.dispatchKeyEvent(event);
                                    case KeyEvent.KEYCODE_DPAD_DOWN:
                                        // Down with the overlay hidden only gives click feedback
                                        // and marks the key consumed, so holding it does nothing
                                        // more. With the overlay shown, it moves focus downward.
                                        if (!overlay.isControlsVisible()) {
                                            clickFeedback.trigger();
                                            inputHandler.consumedKeyCode = event.getKeyCode();
                                            return true;
                                        }
                                        if (overlay.moveFocus(focusedView, View.FOCUS_DOWN)) {
                                            return true;
                                        }
                                        return super.dispatchKeyEvent(event);
                                    case KeyEvent.KEYCODE_DPAD_LEFT:
                                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                                        // Left or right with the overlay hidden only shows the
                                        // overlay. Seeking happens only when the seek bar has
                                        // focus.
                                        if (!overlay.isControlsVisible()) {
                                            overlay.showControls(true);
                                            hapticFeedback.trigger();
                                            return true;
                                        }
                                        if (focusedView != null && focusedView.getId() == com.renlevan.pawplay.R.id.seek_bar) {
                                            int keyCode1 = event.getKeyCode();
                                            InputHandlerTask seekRunnable = inputHandler.seekResetTask;
                                            Handler seekHandler = inputHandler.seekHandler;
                                            PlayerController controller = viewModel.playerController;
                                            d70 player = controller.player;
                                            // Seeking needs a player whose o0() is true and a
                                            // duration above zero. Otherwise the key is still
                                            // consumed with haptic feedback, and nothing moves.
                                            if (player != null && player.o0()) {
                                                Long durationValue = (Long) viewModel.duration.d();
                                                long longValue;
                                                if (durationValue != null) {
                                                    longValue = durationValue;
                                                } else {
                                                    longValue = 0L;
                                                }
                                                if (longValue > 0L) {
                                                    handler.removeCallbacks(repeatTask);
                                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                                    // Presses of the same key less than 500 ms apart
                                                    // count as a hold and raise seekRepeatCount. A
                                                    // different key, or a longer gap, resets the count
                                                    // to 0.
                                                    if (inputHandler.lastSeekKeyCode == keyCode1 && elapsedRealtime - inputHandler.lastSeekTime < 500L) {
                                                        inputHandler.seekRepeatCount++;
                                                    } else {
                                                        inputHandler.seekRepeatCount = 0;
                                                    }
                                                    inputHandler.lastSeekTime = elapsedRealtime;
                                                    inputHandler.lastSeekKeyCode = keyCode1;
                                                    // seekResetTask is pushed back 500 ms on every step,
                                                    // so it runs only after the key has been idle that
                                                    // long.
                                                    seekHandler.removeCallbacks(seekRunnable);
                                                    seekHandler.postDelayed(seekRunnable, 500L);
                                                    // The seek step grows the longer the key keeps being pressed
                                                    long step = gt.i(longValue / 200L / 8L, 250L, 10000L);
                                                    // The base step is the duration divided by 1600,
                                                    // passed to gt.i with 250 and 10000; for a 1,600,000
                                                    // ms video that is 1000. The multiplier is 1 for
                                                    // counts 0-4, 2 for 5-14, 4 for 15-29, 8 for 30-49
                                                    // and 16 from 50 on. The product then goes to gt.i
                                                    // with 500 and 60000, so the fortieth repeat in that
                                                    // example gives 8000.
                                                    int holdCount = inputHandler.seekRepeatCount;
                                                    long stepSize = gt.i(step * (holdCount < 5 ? 1 : holdCount < 15 ? 2 : holdCount < 30 ? 4 : holdCount < 50 ? 8 : 16), 500L, 60000L);
                                                    // Each step builds on the pending target rather than
                                                    // the player position, so repeated presses add up
                                                    // before any seek is committed. Only the first step
                                                    // starts from the player's a0() value, or from the
                                                    // last observed position when there is no player.
                                                    long basePosition = inputHandler.pendingSeekPosition;
                                                    if (basePosition == -1L) {
                                                        d70 player2 = controller.player;
                                                        if (player2 != null) {
                                                            basePosition = player2.a0();
                                                        } else {
                                                            Long positionValue = (Long) viewModel.position.d();
                                                            if (positionValue != null) {
                                                                basePosition = positionValue;
                                                            } else {
                                                                basePosition = 0L;
                                                            }
                                                        }
                                                    }
                                                    long targetPosition;
                                                    // Left (21) moves back and stops at 0; right moves
                                                    // forward and stops at the duration.
                                                    if (keyCode1 == 21) {
                                                        targetPosition = basePosition - stepSize;
                                                        if (targetPosition < 0L) {
                                                            targetPosition = 0L;
                                                        }
                                                    } else {
                                                        targetPosition = basePosition + stepSize;
                                                        if (targetPosition > longValue) {
                                                            targetPosition = longValue;
                                                        }
                                                    }
                                                    inputHandler.pendingSeekPosition = targetPosition;
                                                    d70 player2b = controller.player;
                                                    sw0 mediaItem;
                                                    mw0 config;
                                                    Uri uri;
                                                    String uriText;
                                                    // The URI and item index of the current media are
                                                    // stored with the pending target. So is the offset
                                                    // from the player's a0() value, which equals the
                                                    // target itself when there is no player.
                                                    if (player2b != null && (mediaItem = player2b.m()) != null && (config = mediaItem.b) != null && (uri = config.a) != null) {
                                                        uriText = uri.toString();
                                                    } else {
                                                        uriText = null;
                                                    }
                                                    inputHandler.pendingSeekUri = uriText;
                                                    d70 player3 = controller.player;
                                                    inputHandler.pendingSeekItemIndex = player3 != null ? player3.Y() : -1;
                                                    d70 player4 = controller.player;
                                                    inputHandler.pendingSeekOffset = targetPosition - (player4 != null ? player4.a0() : 0L);
                                                    // Speed defaults to 1.0, and the zoomEnabled flag to
                                                    // false, when their live values are null. When that
                                                    // flag is true, the time left is the duration minus
                                                    // the target, with a floor of 0.
                                                    PlaybackSpeed speedValue = (PlaybackSpeed) viewModel.playbackSpeed.d();
                                                    float speed = speedValue != null ? speedValue.speed : 1.0F;
                                                    Boolean audioValue = (Boolean) viewModel.zoomEnabled.d();
                                                    boolean skipSilence;
                                                    if (audioValue != null) {
                                                        skipSilence = audioValue;
                                                    } else {
                                                        skipSilence = false;
                                                    }
                                                    long silenceLeft;
                                                    if (skipSilence) {
                                                        long remaining = longValue - targetPosition;
                                                        silenceLeft = remaining < 0L ? 0L : remaining;
                                                    } else {
                                                        silenceLeft = 0L;
                                                    }
                                                    viewModel.isScaled = true;
                                                    ProgressBar bar = overlay.seekBar;
                                                    int progress;
                                                    // The seek bar uses a 0-10000 scale: a target of
                                                    // 30000 ms in a 120000 ms video gives 0.25 * 10000 =
                                                    // 2500.
                                                    if (longValue <= 0L) {
                                                        progress = 0;
                                                    } else {
                                                        progress = (int) ((double) gt.i(targetPosition, 0L, longValue) / longValue * 10000.0);
                                                    }
                                                    bar.setProgress(progress);
                                                    inputHandler.overlay.updateTimeDisplay(targetPosition, longValue, speed, skipSilence, silenceLeft);
                                                    inputHandler.overlay.showSeekOverlay(inputHandler.pendingSeekOffset, targetPosition, skipSilence, silenceLeft);
                                                    // commitSeekTask is scheduled 500 ms ahead after
                                                    // each step. The next step removes it first, and
                                                    // releasing the key reschedules it with the shorter
                                                    // delay computed on key-up.
                                                    handler.postDelayed(repeatTask, 500L);
                                                }
                                            }
                                            hapticFeedback.trigger();
                                            return true;
                                        }
                                        return super.dispatchKeyEvent(event);
                                    case KeyEvent.KEYCODE_DPAD_CENTER:
                                        break;
                                    default:
                                        switch (keyCode) {
                                            // Next, previous, rewind and fast-forward media keys
                                            // act whether or not the overlay is shown, and they
                                            // give click feedback.
                                            case KeyEvent.KEYCODE_MEDIA_NEXT: {
                                                viewModel.playNext();
                                                clickFeedback.trigger();
                                                return true;
                                            }
                                            case KeyEvent.KEYCODE_MEDIA_PREVIOUS: {
                                                viewModel.playPrevious();
                                                clickFeedback.trigger();
                                                return true;
                                            }
                                            case KeyEvent.KEYCODE_MEDIA_REWIND: {
                                                viewModel.seekBack();
                                                clickFeedback.trigger();
                                                return true;
                                            }
                                            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD: {
                                                viewModel.seekForward();
                                                clickFeedback.trigger();
                                                return true;
                                            }
                                            default:
                                                return super.dispatchKeyEvent(event);
                                        }
                                }
                            }
                            // Enter or center on the seek bar with a seek pending runs
                            // commitSeekTask at once instead of waiting for its timer.
                            if (focusedView != null && focusedView.getId() == com.renlevan.pawplay.R.id.seek_bar && inputHandler.pendingSeekPosition != -1L) {
                                handler.removeCallbacks(repeatTask);
                                repeatTask.run();
                                return true;
                            }
                            // With the overlay hidden, Enter or center toggles playback. With the
                            // overlay shown, the key falls through to the default dispatch so the
                            // focused control handles it.
                            if (!overlay.isControlsVisible()) {
                                viewModel.togglePlayPause();
                                clickFeedback.trigger();
                                return true;
                            }
                        } else if (inputHandler.cancelPendingSeek()) {
                            return true;
                        }
                    }
                }
            }
        }
        // Reached when there is no fragment, when the error screen keeps the key, or when no
        // branch above consumed the event.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void finish() {
        ln viewModelRef = this.viewModel;
        // The position is saved only when the q field of viewModel is non-null. The result intent
        // needs that same condition as well as returnResult.
        if ((e72) viewModelRef.q != null) {
            getViewModel().savePlaybackPosition();
        }
        if (this.returnResult && (e72) viewModelRef.q != null) {
            Intent intent = new Intent("com.renlevan.pawplay.intent.result.VIEW");
            d70 player = getViewModel().playerController.player;
            Long durationBoxed = null;
            sw0 mediaItem;
            mw0 mediaRef;
            Uri uri;
            if (player != null && (mediaItem = player.m()) != null && (mediaRef = mediaItem.b) != null) {
                uri = mediaRef.a;
            } else {
                uri = null;
            }
            // A file URI goes into the intent data only below API 24, because passing one in an
            // intent raises FileUriExposedException from API 24 on for apps targeting it. The
            // "uri" string extra always carries the URI when there is one.
            intent.setData(uri != null && (!nn0.b(uri.getScheme(), "file") || Build.VERSION.SDK_INT < 24) ? uri : null);
            intent.putExtra("uri", uri != null ? uri.toString() : null);
            d70 player1 = getViewModel().playerController.player;
            Long durationValue;
            if (player1 != null) {
                durationValue = player1.f0();
            } else {
                durationValue = null;
            }
            // Both extras are null when there is no player.
            if (this.completed) {
                durationBoxed = durationValue;
            } else {
                d70 player2 = getViewModel().playerController.player;
                if (player2 != null) {
                    durationBoxed = player2.a0();
                }
            }
            intent.putExtra("position", durationBoxed);
            intent.putExtra("duration", durationValue);
            intent.putExtra("end_by", this.completed ? "completion" : "user");
            setResult(Activity.RESULT_OK, intent);
        }
        super.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        // A null intent throws NullPointerException here.
        intent.getClass();
        String action = intent.getAction();
        Set<String> categories = intent.getCategories();
        Uri data = intent.getData();
        // A plain launcher start (MAIN with LAUNCHER or LEANBACK_LAUNCHER) that carries no data
        // opens GlobalSettingsActivity and finishes this activity instead of playing.
        if ("android.intent.action.MAIN".equals(action) && categories != null && (categories.contains("android.intent.category.LAUNCHER") || categories.contains("android.intent.category.LEANBACK_LAUNCHER")) && data == null) {
            startActivity(new Intent(this, GlobalSettingsActivity.class));
            finish();
        } else {
            // The display stays on while this window is shown.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            if (Build.VERSION.SDK_INT >= 28) {
                q1.v(getWindow().getAttributes());
            }
            if (Build.VERSION.SDK_INT >= 26) {
                v1.q(getWindow());
            }
            setContentView(com.renlevan.pawplay.R.layout.player_activity);
            // A saved state takes priority over the intent extra, so a recreated activity keeps
            // the flag it had before.
            this.returnResult = bundle != null ? bundle.getBoolean("return_result") : getIntent().getBooleanExtra("return_result", false);
            this.completed = bundle != null ? bundle.getBoolean("completed", false) : false;
            hideSystemUi();
            z31 sleepTimer = getViewModel().sleepTimer;
            EventSequence observer = new EventSequence(this, (byte) 7);
            // The sleepTimer value is observed with this activity as the lifecycle owner, so
            // updates arrive only while the activity's lifecycle allows.
            sleepTimer.e(this, new ObserverAdapter(observer, (byte) 3));
            q40 fsm = F;
            // On a first start, the intent is handled before the new fragment is added to the
            // container. After recreation, the existing fragment is looked up, and the intent is
            // loaded again only if the view model has no player, so a player that survived
            // recreation is not restarted.
            if (bundle == null) {
                Intent intent1 = getIntent();
                intent1.getClass();
                handleIntent(intent1);
                PlayerFragment newFragment = this.playerFragment = new PlayerFragment();
                tb0 fragmentManager = ((fb0) fsm.m).B;
                sd transaction = new sd(fragmentManager);
                transaction.e(com.renlevan.pawplay.R.id.container, newFragment, null, 2);
                if (!transaction.g) {
                    transaction.q.B(transaction, false);
                } else {
                    f50.j("This transaction is already being added to the back stack");
                }
            } else {
                db0 fragment = ((fb0) fsm.m).B.D(com.renlevan.pawplay.R.id.container);
                // The cast is guarded: anything other than a PlayerFragment in the container
                // leaves playerFragment null.
                PlayerFragment pf = (PlayerFragment) (fragment instanceof PlayerFragment ? fragment : null);
                this.playerFragment = pf;
                if (getViewModel().playerController.player == null) {
                    Intent intent1 = getIntent();
                    intent1.getClass();
                    handleIntent(intent1);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Only the signal is cancelled here, which the in-flight PlaylistLoadJob received when it
        // started. loadJob itself is left as is.
        CancellationSignal signal = this.cancellationSignal;
        if (signal != null) {
            signal.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // setIntent keeps getIntent current, so a later recreation without a live player reloads
        // this intent and not the one that first started the activity.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        // Both flags are written before the superclass call, and onCreate reads them back with the
        // same keys.
        bundle.putBoolean("return_result", this.returnResult);
        bundle.putBoolean("completed", this.completed);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Hiding is reapplied only when the window gains focus, not when it loses it.
        if (z) {
            hideSystemUi();
        }
    }

    public final void handleIntent(Intent intent) {
        // Every call first calls c(null) on the earlier loadJob, cancels its signal and drops any
        // intent still waiting for the permission, so only the latest intent can end up loading.
        ho0 loadJobRef = this.loadJob;
        if (loadJobRef != null) {
            loadJobRef.c(null);
        }
        CancellationSignal signal = this.cancellationSignal;
        if (signal != null) {
            signal.cancel();
        }
        this.pendingIntent = null;
        // A null scheme counts as local as well, so a bare path also goes through the permission
        // check.
        Uri data = intent.getData();
        // Local files need the storage permission before they can be opened
        if (data != null && ArraysKt.toSet(new String[]{"file", null}).contains(data.getScheme())) {
            String permission;
            // From API 33 the check and the request use READ_MEDIA_VIDEO; older versions use
            // READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= 33) {
                permission = "android.permission.READ_MEDIA_VIDEO";
            } else {
                permission = "android.permission.READ_EXTERNAL_STORAGE";
            }
            // A result of 0 from r40.e loads at once. Any other result stores a copy of the intent
            // and, only once per activity instance, launches the request.
            if (r40.e(this, permission) == 0) {
                loadIntent(intent);
            } else {
                this.pendingIntent = new Intent(intent);
                if (!this.permissionRequested) {
                    this.permissionRequested = true;
                    n3 launcher = this.permissionLauncher;
                    l3 contract = launcher.j;
                    bn registry = launcher.k;
                    HashMap registered = registry.b;
                    String key = launcher.i;
                    // Launching needs the index stored for the key at registration; without it an
                    // IllegalStateException is thrown.
                    Integer index = (Integer) registered.get(key);
                    if (index == null) {
                        throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + permission + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                    }
                    // The key is added to d before the launch and removed again if the launch
                    // throws, and the exception is then rethrown to the caller.
                    registry.d.add(key);
                    try {
                        registry.b(index, contract, permission);
                    } catch (Exception e) {
                        registry.d.remove(key);
                        throw e;
                    }
                }
            }
        } else {
            loadIntent(intent);
        }
    }

    public final VideoPlayerViewModel getViewModel() {
        // Each call goes through getValue on the viewModel field, and the cast assumes it yields a
        // VideoPlayerViewModel.
        return (VideoPlayerViewModel) this.viewModel.getValue();
    }

    public final void loadIntent(Intent intent) {
        // A null intent is ignored and leaves any running job untouched.
        if (intent == null) {
            return;
        }
        ho0 loadCancel = this.loadJob;
        if (loadCancel != null) {
            loadCancel.c(null);
        }
        CancellationSignal signal = this.cancellationSignal;
        if (signal != null) {
            signal.cancel();
        }
        // The job gets its own copy of the intent and a new signal. The signal is stored before
        // the launch so that a later handleIntent, loadIntent or onDestroy can cancel it.
        Intent copy = new Intent(intent);
        CancellationSignal newCancellation = this.cancellationSignal = new CancellationSignal();
        // ua2.t is called with ey0.n(this), the new PlaylistLoadJob and 3, and its return value is
        // kept as loadJob.
        this.loadJob = ua2.t(ey0.n(this), null, new PlaylistLoadJob(this, newCancellation, copy, null, (byte) 2), 3);
    }

    public final void hideSystemUi() {
        Window window = getWindow();
        // Below API 30, the decor view gains 0x700, which is View.SYSTEM_UI_FLAG_LAYOUT_STABLE,
        // LAYOUT_HIDE_NAVIGATION and LAYOUT_FULLSCREEN, ORed into the flags it already has.
        if (Build.VERSION.SDK_INT >= 35) {
            x1.d(window);
        } else if (Build.VERSION.SDK_INT >= 30) {
            x1.c(window);
        } else {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x700);
        }
        Window window2 = getWindow();
        View decorView = getWindow().getDecorView();
        tr1 insetsHelper = new tr1(decorView);
        p71 controller;
        // A controller variant is chosen by API level (35, 30, 26, or below) over the same window
        // and decor view, and C() then n() are called on it every time this method runs.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new ia2(window2, insetsHelper);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new ha2(window2, insetsHelper);
        } else if (Build.VERSION.SDK_INT >= 26) {
            controller = new ga2(window2, insetsHelper);
        } else {
            controller = new fa2(window2, insetsHelper);
        }
        controller.C();
        controller.n();
    }
}
