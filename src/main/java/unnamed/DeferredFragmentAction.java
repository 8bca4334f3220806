/*
 * Runs one fragment step chosen by a byte code fixed at construction, so a caller can queue that
 * step as a Runnable. Most codes only forward a lifecycle event to the fragment's own lifecycle or
 * to its view lifecycle owner, or only set the fragment's called flag. Codes 2, 6, 11 and 19 do
 * PlayerFragment work and cast the fragment, so they throw ClassCastException for any other
 * fragment. State passes between branches through shared objects: 2 writes the view model's
 * savedPlayState and 6 consumes it, and 19 records display mode ids in the FrameRateConverter
 * singleton that 11 later restores.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.Window;

import com.renlevan.pawplay.App;
import com.renlevan.pawplay.R;

import kotlin.collections.CollectionsKt;

public final class DeferredFragmentAction implements Runnable {
    /**
     * Selects the branch in run(); codes 0 to 23 have cases, and any other value falls to the
     * default, which sends ON_PAUSE to the view lifecycle owner.
     */
    public final byte action;
    /**
     * Target of every branch; it must be a PlayerFragment whenever action is 2, 6, 11 or 19.
     */
    public final BaseFragment fragment;

    public DeferredFragmentAction(BaseFragment fragmentBase, byte b) {
        this.action = b;
        this.fragment = fragmentBase;
    }

    public DeferredFragmentAction(BaseFragment fragmentBase, Bundle bundle, byte b) {
        this.action = b;
        this.fragment = fragmentBase;
    }

    @Override
    public final void run() {
        byte action = this.action;
        BaseFragment fragment = this.fragment;
        // Fragment lifecycle events: 13 ON_CREATE, 21 ON_START, 7 ON_RESUME, 1 ON_PAUSE, 10
        // ON_STOP, 3 ON_DESTROY; view lifecycle events: 16 ON_CREATE, 22 ON_START, 8 ON_RESUME,
        // default ON_PAUSE, 0 ON_STOP, 9 ON_DESTROY.
        switch (action) {
            case 0:
                fragment.viewLifecycleOwner.handleLifecycleEvent(fp0.ON_STOP);
                break;
            case 1:
                fragment.fragmentLifecycle.handleEvent(fp0.ON_PAUSE);
                break;
            case 2:
                PlayerFragment playerFragment = (PlayerFragment) fragment;
                // Set before any player work, so the flag is already true if a later step in this
                // branch throws.
                playerFragment.called = true;
                // Cancelling the pending resume job first keeps it from running after playback has
                // been taken down below.
                Cancellable pendingResume = playerFragment.resumeJob;
                if (pendingResume != null) {
                    pendingResume.cancel(null);
                }
                View view = playerFragment.view;
                if (view != null) {
                    // The root view can be null when no view exists, so the notice is only hidden
                    // when both it and the child are found, and case 6 calls showUpdateNotice as
                    // its last step.
                    View findViewById = view.findViewById(R.id.update_notice);
                    if (findViewById != null) {
                        findViewById.setVisibility(View.GONE);
                    }
                }
                Cancellable cancellable = playerFragment.pendingJob;
                if (cancellable != null) {
                    cancellable.cancel(null);
                }
                // The reference is cleared after cancelling, so later code sees no pending job
                // rather than a cancelled one.
                playerFragment.pendingJob = null;
                // The position is saved while the controller is still active, before
                // setPlaybackEnabled(false) below.
                playerFragment.getPlayerViewModel().savePlaybackPosition();
                VideoPlayerViewModel playerViewModel2 = playerFragment.getPlayerViewModel();
                Boolean resumeState;
                // Reference equality: TRUE only when currentItem is the same non-null instance the
                // controller holds; otherwise null, and the player's own l() result is used
                // instead.
                if (playerFragment.currentItem == playerFragment.getPlayerViewModel().playerController.player && playerFragment.currentItem != null) {
                    resumeState = Boolean.TRUE;
                } else {
                    resumeState = null;
                }
                PlayerController playerController = playerViewModel2.playerController;
                // The controller is deactivated before the player is read and changed below.
                playerController.setPlaybackEnabled(false);
                d70 player = playerController.player;
                if (player != null) {
                    // Only the first run records a value; if savedPlayState is already TRUE from
                    // an earlier run with no case 6 in between, it stays TRUE whatever l() returns
                    // now.
                    if (playerViewModel2.savedPlayState == null) {
                        // l() must be read here, before f(false) on the next step, or the recorded
                        // state would reflect the change this branch makes.
                        playerViewModel2.savedPlayState = resumeState == null ? Boolean.valueOf(player.l()) : resumeState;
                    }
                    player.f(false);
                }
                // Cleared so the identity test above fails on the next run until currentItem is
                // set again.
                playerFragment.currentItem = null;
                break;
            case 3:
                fragment.fragmentLifecycle.handleEvent(fp0.ON_DESTROY);
                break;
            case 4:
                // Codes 4, 5, 15, 17, 18 and 20 only set the called flag; code 23 also reads the
                // host's pendingActivity, which throws if host is null.
                fragment.called = true;
                break;
            case 5:
                fragment.called = true;
                break;
            case 6:
                PlayerFragment playerFragment2 = (PlayerFragment) fragment;
                playerFragment2.called = true;
                // Preferences come from the application context, not the activity, through the
                // shared PrefsHolder.filePathUtils helper.
                FilePathUtils filePathUtils = PrefsHolder.filePathUtils;
                Context appContext = playerFragment2.requireContext().getApplicationContext();
                // getClass() is used as a null check: it throws NullPointerException when the
                // context is null.
                appContext.getClass();
                SharedPreferences sharedPreferences = (SharedPreferences) filePathUtils.prefsFor(appContext).preferences;
                // With no stored value the swipe action defaults to 2.
                playerFragment2.swipeDirection = sharedPreferences.getInt("horizontal_swipe_action", 2);
                PlayerOverlayController playerOverlayController = playerFragment2.controls;
                playerOverlayController.getClass();
                playerOverlayController.standaloneClockEnabled = sharedPreferences.getBoolean("show_clock", false);
                // The info panel is repositioned right after the clock flag changes, since its
                // translation depends on that overlay state.
                playerOverlayController.updateInfoPanelTranslation();
                VideoPlayerViewModel playerViewModel3 = playerFragment2.getPlayerViewModel();
                String string = playerViewModel3.settings.getUserAgent();
                // equals is called on the new value, so getUserAgent() must not return null.
                // Example: stored "A", settings now "B" means reloadMedia(null) runs and "B" is
                // stored; on the next run the values match and only track preferences are
                // reapplied.
                if (!string.equals(playerViewModel3.userAgent)) {
                    playerViewModel3.reloadMedia(null);
                    // The agent is stored after the reload, so userAgent still holds the old value
                    // while reloadMedia runs.
                    playerViewModel3.userAgent = string;
                } else {
                    playerViewModel3.playerController.applyTrackPreferences();
                }
                d70 currentPlayer = playerFragment2.getPlayerViewModel().playerController.player;
                // The video output is attached again only when the player exists and the fragment
                // state is at least 7.
                if (currentPlayer != null && playerFragment2.state >= 7) {
                    PlayerOverlayController overlay = playerFragment2.controls;
                    overlay.getClass();
                    currentPlayer.L0(overlay.surfaceView);
                }
                VideoPlayerViewModel playerViewModel4 = playerFragment2.getPlayerViewModel();
                PlayerController playerController2 = playerViewModel4.playerController;
                // The controller is reactivated before the saved play state is applied to its
                // player.
                playerController2.setPlaybackEnabled(true);
                Boolean savedPlayState = playerViewModel4.savedPlayState;
                if (savedPlayState != null) {
                    boolean playWhenReady = savedPlayState;
                    // The saved state is cleared before use, so it is applied at most once; if the
                    // player is null at that point the value is still consumed and not kept.
                    playerViewModel4.savedPlayState = null;
                    d70 resumedPlayer = playerController2.player;
                    if (resumedPlayer != null) {
                        resumedPlayer.f(playWhenReady);
                    }
                }
                // Runs last, after playback has been restored; case 2 hides the same notice.
                playerFragment2.showUpdateNotice();
                break;
            case 7:
                fragment.fragmentLifecycle.handleEvent(fp0.ON_RESUME);
                break;
            case 8:
                fragment.viewLifecycleOwner.handleLifecycleEvent(fp0.ON_RESUME);
                break;
            case 9:
                fragment.viewLifecycleOwner.handleLifecycleEvent(fp0.ON_DESTROY);
                break;
            case 10:
                fragment.fragmentLifecycle.handleEvent(fp0.ON_STOP);
                break;
            case 11:
                // Tears down everything bound to the player view in a fixed order. Jobs and the
                // player go first, then the timer, input and handler callbacks, then the dialogs,
                // then overlay listeners and animations, then display mode state. controls is
                // nulled only at the end, because every step before it reads controls.
                PlayerFragment playerFragment3 = (PlayerFragment) fragment;
                Cancellable cancellable2 = playerFragment3.loadJob;
                if (cancellable2 != null) {
                    cancellable2.cancel(null);
                }
                // The player's detach calls run only when a player exists; J0 receives null and v0
                // receives 0, 0.
                d70 releasedPlayer = playerFragment3.getPlayerViewModel().playerController.player;
                if (releasedPlayer != null) {
                    releasedPlayer.R0();
                    releasedPlayer.A0();
                    releasedPlayer.J0(null);
                    releasedPlayer.v0(0, 0);
                }
                ErrorUploadService errorUploadService = playerFragment3.timerController;
                if (errorUploadService == null) {
                    // timerController must be initialised before this branch runs; if
                    // throwUninitialized ever returns, throw null raises NullPointerException, so
                    // execution never continues with a null field.
                    InputKt.throwUninitialized("timerController");
                    throw null;
                }
                Cancellable cancellable3 = (dv1) errorUploadService.pendingJob;
                if (cancellable3 != null) {
                    cancellable3.cancel(null);
                }
                // Both fields are cleared after cancelling, leaving the timer with no deferred job
                // and no timer job.
                errorUploadService.pendingJob = null;
                errorUploadService.pendingAction = null;
                InputHandler inputHandler = playerFragment3.inputHandler;
                if (inputHandler == null) {
                    // Same rule as for timerController: inputHandler must already be set.
                    InputKt.throwUninitialized("inputHandler");
                    throw null;
                }
                inputHandler.release();
                // A null token removes every pending callback and message on this handler, so
                // nothing posted earlier runs after teardown.
                playerFragment3.mainHandler.removeCallbacksAndMessages(null);
                Cancellable cancellable4 = playerFragment3.dimJob;
                if (cancellable4 != null) {
                    cancellable4.cancel(null);
                }
                Cancellable cancellable5 = playerFragment3.resumeJob;
                if (cancellable5 != null) {
                    cancellable5.cancel(null);
                }
                NoticeView noticeView = playerFragment3.noticeView;
                if (noticeView != null) {
                    noticeView.dismiss();
                }
                playerFragment3.noticeView = null;
                // This is reset to false while the rest of the branch releases resources.
                playerFragment3.isDestroyed = false;
                // The increment gives menuToken a value that differs from any value read before
                // teardown.
                playerFragment3.menuToken++;
                Dialog dialog = playerFragment3.sideMenuDialog;
                if (dialog != null) {
                    // The listener is removed before dismiss(), because dismissing a Dialog fires
                    // its dismiss listener, which would otherwise run this fragment's handler in
                    // the middle of teardown.
                    dialog.setOnDismissListener(null);
                }
                Dialog dialog2 = playerFragment3.sideMenuDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                // The adapter reference is dropped together with the dialog that shows it.
                playerFragment3.sideMenuDialog = null;
                playerFragment3.sideMenuAdapter = null;
                Dialog dialog3 = playerFragment3.settingsDialog;
                if (dialog3 != null) {
                    dialog3.setOnDismissListener(null);
                }
                Dialog dialog4 = playerFragment3.settingsDialog;
                if (dialog4 != null) {
                    dialog4.dismiss();
                }
                playerFragment3.settingsDialog = null;
                Dialog dialog5 = playerFragment3.resumeDialog;
                if (dialog5 != null) {
                    // The cancel listener is removed before dismissing, so nothing reacts to the
                    // resume dialog while it is closed here.
                    dialog5.setOnCancelListener(null);
                }
                Dialog dialog6 = playerFragment3.resumeDialog;
                if (dialog6 != null) {
                    dialog6.dismiss();
                }
                playerFragment3.resumeDialog = null;
                PlayerOverlayController playerOverlayController2 = playerFragment3.controls;
                playerOverlayController2.getClass();
                SeekThumbDrawable seekThumbDrawable = playerOverlayController2.seekThumb;
                playerOverlayController2.playlistDismissListener = null;
                playerOverlayController2.helpDismissListener = null;
                playerOverlayController2.errorDismissListener = null;
                // released is set before the listeners below are detached, so the overlay is
                // already marked released during the rest of this teardown.
                playerOverlayController2.released = true;
                playerOverlayController2.timeCurrent.removeTextChangedListener(playerOverlayController2.seekTextWatcher);
                View view2 = playerOverlayController2.seekBar;
                View view3 = playerOverlayController2.seekTimeHintContainer;
                // The same layoutChangeListener instance was added to all three views, so each
                // must drop it.
                for (View view4 : CollectionsKt.listOf(new View[]{view2, view3, playerOverlayController2.seekTimeHint})) {
                    view4.removeOnLayoutChangeListener(playerOverlayController2.layoutChangeListener);
                }
                // The focus listener is cleared only when it is still the overlay's own, so any
                // other listener set on the seek bar is left alone.
                if (view2.getOnFocusChangeListener() == playerOverlayController2.seekFocusListener) {
                    view2.setOnFocusChangeListener(null);
                }
                // The thumb is suspended and snapped to its current state, so no drawable state
                // animation keeps running.
                seekThumbDrawable.setCallback(view2);
                seekThumbDrawable.suspended = true;
                seekThumbDrawable.jumpToCurrentState();
                // The hint container is hidden but keeps its layout space.
                view3.setVisibility(View.INVISIBLE);
                Drawable indeterminateDrawable = playerOverlayController2.bufferingIndicator.getIndeterminateDrawable();
                // The spinner is stopped only when the indeterminate drawable is an i81 instance;
                // any other drawable is left running.
                i81 spinnerDrawable = indeterminateDrawable instanceof i81 ? (i81) indeterminateDrawable : null;
                if (spinnerDrawable != null) {
                    spinnerDrawable.stop();
                }
                playerOverlayController2.playerListener.setValue(Boolean.FALSE);
                // The increment gives seekGeneration a value that differs from any value read
                // before release.
                playerOverlayController2.seekGeneration++;
                playerOverlayController2.mainHandler.removeCallbacksAndMessages(null);
                Dialog dialog7 = playerOverlayController2.playlistDialog;
                if (dialog7 != null) {
                    // Both overlay dialogs lose their dismiss listeners before either is
                    // dismissed, for the same reason as the fragment's own dialogs.
                    dialog7.setOnDismissListener(null);
                }
                Dialog dialog8 = playerOverlayController2.helpDialog;
                if (dialog8 != null) {
                    dialog8.setOnDismissListener(null);
                }
                Dialog dialog9 = playerOverlayController2.helpDialog;
                if (dialog9 != null) {
                    dialog9.dismiss();
                }
                playerOverlayController2.helpDialog = null;
                Dialog dialog10 = playerOverlayController2.playlistDialog;
                if (dialog10 != null) {
                    dialog10.dismiss();
                }
                playerOverlayController2.playlistDialog = null;
                playerOverlayController2.playlistModel = null;
                // Detaching the adapter drops the recycler's hold on it, matching the
                // playlistModel reference cleared just before.
                playerOverlayController2.optionsRecycler.setAdapter(null);
                MathUtil.animatorOf(playerOverlayController2.videoPoster).cancel();
                for (View view5 : CollectionsKt.listOf(new View[]{playerOverlayController2.dimOverlay, playerOverlayController2.prevSwipeOverlay, playerOverlayController2.nextSwipeOverlay})) {
                    // The end action and listener are removed before cancel(), so stopping the
                    // animation calls back into neither.
                    view5.animate().withEndAction(null).setListener(null).cancel();
                }
                FragmentHost fragmentHost = playerFragment3.host;
                // The display mode restore and the broadcast below need an activity; with no host,
                // both are skipped.
                HostActivity activity = fragmentHost == null ? null : fragmentHost.activity;
                if (activity != null) {
                    Context requireContext = playerFragment3.requireContext();
                    // The converter is a lazily created singleton shared with case 19;
                    // updateContext runs on every call, so it always holds this fragment's
                    // context.
                    if (FrameRateConverter.instance == null) {
                        FrameRateConverter.instance = new FrameRateConverter(requireContext);
                    }
                    FrameRateConverter.instance.updateContext(requireContext);
                    FrameRateConverter frameRateConverter = FrameRateConverter.instance;
                    frameRateConverter.getClass();
                    AfrState afrState = frameRateConverter.state;
                    // Any pending mode request is dropped before the saved mode is restored.
                    afrState.requestedModeId = null;
                    DisplayModeController displayModeController = afrState.controller;
                    if (displayModeController != null) {
                        displayModeController.transition.release();
                    }
                    // Restores the mode recorded by case 19. Example: savedModeId 1 and the
                    // window's preferredDisplayModeId 3 means applyMode(window, 1, false) runs and
                    // activeModeId becomes originalModeId; if the preferred id is already 1, no
                    // mode is applied and activeModeId is unchanged.
                    if (frameRateConverter.hasFrameRateSource()) {
                        Window window = activity.getWindow();
                        window.getClass();
                        Integer num = afrState.savedModeId;
                        if (num != null) {
                            int intValue = num;
                            afrState.getController().transition.release();
                            if (window.getAttributes().preferredDisplayModeId != intValue) {
                                afrState.getController().applyMode(window, intValue, false);
                                afrState.activeModeId = afrState.originalModeId;
                            }
                        }
                    }
                    try {
                        Intent intent = new Intent();
                        // setPackage makes the broadcast explicit, so only that one package can
                        // receive it.
                        intent.setPackage("dev.vodik7.tvquickactions");
                        intent.setAction("dev.vodik7.tvquickactions.STOP_AFR");
                        activity.sendBroadcast(intent);
                        Log.d("TvQuickActions", "Sent Stop AFR broadcast");
                    } catch (Exception e) {
                        Context applicationContext = activity.getApplicationContext();
                        App app = applicationContext instanceof App ? (App) applicationContext : null;
                        if (app != null) {
                            ErrorReporter errorReporter = app.getAppScope();
                            if (errorReporter != null) {
                                errorReporter.submitReport("Display.stopAfrBroadcast", "", e);
                            }
                        }
                        Log.e("TvQuickActions", "Failed to send Stop AFR broadcast", e);
                    }
                }
                // Nulled last, because the overlay teardown and the display steps above read
                // controls; any later code that uses controls without a null check would throw.
                playerFragment3.controls = null;
                // Unlike cases 2 and 6, the called flag is set only after teardown finishes, so it
                // stays false if any step above throws.
                playerFragment3.called = true;
                break;
            case 12:
                fragment.called = true;
                Bundle savedState = fragment.savedFragmentState;
                if (savedState != null) {
                    // Child fragment state is read from the "childFragmentManager" entry of the
                    // saved fragment bundle; a missing bundle or entry skips the restore.
                    Bundle childState = savedState.getBundle("childFragmentManager");
                    if (childState != null) {
                        fragment.childFragmentManager.V(childState);
                        tb0 childManager = fragment.childFragmentManager;
                        childManager.H = false;
                        childManager.I = false;
                        childManager.O.g = false;
                        childManager.v(1);
                    }
                }
                tb0 childManager2 = fragment.childFragmentManager;
                // This block repeats the same resets and v(1) whenever field v is below 1, whether
                // or not a saved bundle was restored above.
                if (childManager2.v < 1) {
                    childManager2.H = false;
                    childManager2.I = false;
                    childManager2.O.g = false;
                    childManager2.v(1);
                }
                break;
            case 13:
                fragment.fragmentLifecycle.handleEvent(fp0.ON_CREATE);
                break;
            case 14:
                fragment.viewLifecycleOwner.savedStateController.performRestore(fragment.savedViewState);
                // Cleared after restoring, so the saved view state is applied only once.
                fragment.savedViewState = null;
                break;
            case 15:
                fragment.called = true;
                break;
            case 16:
                fragment.viewLifecycleOwner.handleLifecycleEvent(fp0.ON_CREATE);
                break;
            case 17:
                fragment.called = true;
                break;
            case 18:
                fragment.called = true;
                break;
            case 19:
                View view6 = fragment.view;
                PlayerFragment playerFragment4 = (PlayerFragment) fragment;
                // Throws NullPointerException here if the fragment has no view, before any wiring
                // starts.
                view6.getClass();
                Context requireContext2 = playerFragment4.requireContext();
                if (FrameRateConverter.instance == null) {
                    FrameRateConverter.instance = new FrameRateConverter(requireContext2);
                }
                FrameRateConverter.instance.updateContext(requireContext2);
                FrameRateConverter frameRateConverter2 = FrameRateConverter.instance;
                frameRateConverter2.getClass();
                Activity requireActivity = playerFragment4.requireActivity();
                // The converter gets the plain context first and then the activity, so the
                // activity is what it holds when the window is read.
                frameRateConverter2.updateContext(requireActivity);
                if (frameRateConverter2.hasFrameRateSource()) {
                    AfrState afrState2 = frameRateConverter2.state;
                    Window window2 = requireActivity.getWindow();
                    window2.getClass();
                    // Records the current mode and the window's preferred mode id; case 11 later
                    // restores the window to savedModeId.
                    afrState2.originalModeId = afrState2.getController().currentMode();
                    afrState2.savedModeId = window2.getAttributes().preferredDisplayModeId;
                }
                // The root view requests focus before the controls are wired.
                view6.requestFocus();
                // The overlay, the input handler, the settings-strip timer and the touch
                // gestures are made here, before anything below uses them.
                playerFragment4.controls = new PlayerOverlayController(view6, new PlayerClickListener(playerFragment4, (byte) 20));
                playerFragment4.inputHandler = new InputHandler(playerFragment4);
                ViewModelLazy stripTimer = new ViewModelLazy();
                stripTimer.bind(playerFragment4);
                playerFragment4.timerController = stripTimer;
                playerFragment4.touchHandler = new GestureController(requireContext2, view6.getResources().getDisplayMetrics().widthPixels, new PlayerClickListener(playerFragment4, (byte) 21), new PlayerUiHandler(playerFragment4, (byte) 5), new PlayerUiHandler(playerFragment4, (byte) 16), new PlayerUiHandler(playerFragment4, (byte) 27), new TaskInvoker(playerFragment4, view6.getResources().getDisplayMetrics(), (byte) 7)::invoke, new PlayerClickListener(playerFragment4, (byte) 22), new PlayerClickListener(playerFragment4, (byte) 23));
                playerFragment4.gestureDetector = new GestureDetector(requireContext2, playerFragment4.touchHandler);
                view6.setOnTouchListener(new PlayerTouchListener(playerFragment4, (byte) 0));
                PlayerOverlayController playerOverlayController3 = playerFragment4.controls;
                playerOverlayController3.getClass();
                for (View view7 : CollectionsKt.listOf(new View[]{playerOverlayController3.titleContainer, playerFragment4.controls.settingsPrevButton, playerFragment4.controls.settingsNextButton, playerFragment4.controls.topSettingsPanel})) {
                    // All four header views share one touch listener code, 1, but each gets its
                    // own instance.
                    view7.setOnTouchListener(new PlayerTouchListener(playerFragment4, (byte) 1));
                }
                PlayerOverlayController playerOverlayController4 = playerFragment4.controls;
                playerOverlayController4.getClass();
                // The scroll listener is added to the recycler's C list, not set in place of an
                // existing one.
                playerOverlayController4.optionsRecycler.C.add(new OptionsScrollListener(playerFragment4));
                // Each control gets its own PlayerClickListener code; codes 0 to 17 are each used
                // exactly once across these buttons.
                playerFragment4.controls.settingsPrevButton.setOnClickListener(new PlayerClickListener(playerFragment4, (byte) 9));
                playerFragment4.controls.settingsNextButton.setOnClickListener(new PlayerClickListener(playerFragment4, (byte) 10));
                playerFragment4.controls.titleContainer.setOnClickListener(new PlayerClickListener(playerFragment4, (byte) 11));
                playerFragment4.controls.topSettingsPanel.setOnClickListener(new PlayerClickListener(playerFragment4, (byte) 12));
                playerFragment4.controls.touchZoneTop.setOnClickListener(new PlayerClickListener(playerFragment4, (byte) 13));
                playerFragment4.controls.playbackControls.setOnClickListener(new PlayerClickListener(playerFragment4, (byte) 14));
                playerFragment4.controls.playPauseButton.setOnClickListener(new PlayerClickListener(playerFragment4, (byte) 15));
                playerFragment4.controls.rewindButton.setOnClickListener(new PlayerClickListener(playerFragment4, (byte) 16));
                playerFragment4.controls.ffwdButton.setOnClickListener(new PlayerClickListener(playerFragment4, (byte) 17));
                playerFragment4.controls.prevButton.setOnClickListener(new PlayerClickListener(playerFragment4, (byte) 0));
                playerFragment4.controls.nextButton.setOnClickListener(new PlayerClickListener(playerFragment4, (byte) 1));
                playerFragment4.controls.speedButton.setOnClickListener(new PlayerClickListener(playerFragment4, (byte) 2));
                playerFragment4.controls.resizeButton.setOnClickListener(new PlayerClickListener(playerFragment4, (byte) 3));
                playerFragment4.controls.audioButton.setOnClickListener(new PlayerClickListener(playerFragment4, (byte) 4));
                playerFragment4.controls.subsButton.setOnClickListener(new PlayerClickListener(playerFragment4, (byte) 5));
                playerFragment4.controls.settingsButton.setOnClickListener(new PlayerClickListener(playerFragment4, (byte) 6));
                // The settings button handles long clicks as well, through a separate listener
                // type.
                playerFragment4.controls.settingsButton.setOnLongClickListener(new PlayerLongClickListener(playerFragment4));
                playerFragment4.controls.playlistButton.setOnClickListener(new PlayerClickListener(playerFragment4, (byte) 7));
                playerFragment4.controls.qualityButton.setOnClickListener(new PlayerClickListener(playerFragment4, (byte) 8));
                // Seek bar changes go to a SeekBarChangeHandler bound to this fragment.
                playerFragment4.controls.seekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(playerFragment4));
                // Every observer from here on is registered with the view lifecycle owner, the
                // same owner that the view lifecycle cases of this switch send events to.
                LiveState liveState = playerFragment4.getPlayerViewModel().sleepTimer;
                LazyViewModelOwner viewLifecycleOwner = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler = new PlayerUiHandler(playerFragment4, (byte) 2);
                // Every ObserverWrapper in this branch uses code 1; the handler passed in and its
                // own code select what each observer does.
                liveState.observe(viewLifecycleOwner, new ObserverWrapper(playerUiHandler, (byte) 1));
                LiveState liveState2 = playerFragment4.getPlayerViewModel().artwork;
                LazyViewModelOwner viewLifecycleOwner2 = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler2 = new PlayerUiHandler(playerFragment4, (byte) 14);
                liveState2.observe(viewLifecycleOwner2, new ObserverWrapper(playerUiHandler2, (byte) 1));
                LiveState liveState3 = playerFragment4.getPlayerViewModel().currentIndex;
                LazyViewModelOwner viewLifecycleOwner3 = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler3 = new PlayerUiHandler(playerFragment4, (byte) 26);
                liveState3.observe(viewLifecycleOwner3, new ObserverWrapper(playerUiHandler3, (byte) 1));
                LiveState liveState4 = playerFragment4.getPlayerViewModel().isPlaying;
                LazyViewModelOwner viewLifecycleOwner4 = playerFragment4.getViewLifecycleOwner();
                PlayerActionHandler playerActionHandler = new PlayerActionHandler(playerFragment4, (byte) 4);
                liveState4.observe(viewLifecycleOwner4, new ObserverWrapper(playerActionHandler, (byte) 1));
                LiveState liveState5 = playerFragment4.getPlayerViewModel().pinnedOverlayContent;
                LazyViewModelOwner viewLifecycleOwner5 = playerFragment4.getViewLifecycleOwner();
                PlayerActionHandler playerActionHandler2 = new PlayerActionHandler(playerFragment4, (byte) 5);
                liveState5.observe(viewLifecycleOwner5, new ObserverWrapper(playerActionHandler2, (byte) 1));
                LiveState liveState6 = playerFragment4.getPlayerViewModel().nextItem;
                LazyViewModelOwner viewLifecycleOwner6 = playerFragment4.getViewLifecycleOwner();
                PlayerActionHandler playerActionHandler3 = new PlayerActionHandler(playerFragment4, (byte) 6);
                liveState6.observe(viewLifecycleOwner6, new ObserverWrapper(playerActionHandler3, (byte) 1));
                LiveState liveState7 = playerFragment4.getPlayerViewModel().overlayContent;
                LazyViewModelOwner viewLifecycleOwner7 = playerFragment4.getViewLifecycleOwner();
                PlayerActionHandler playerActionHandler4 = new PlayerActionHandler(playerFragment4, (byte) 7);
                liveState7.observe(viewLifecycleOwner7, new ObserverWrapper(playerActionHandler4, (byte) 1));
                // These four observers watch the update view model instead of the player view
                // model.
                LiveState liveState8 = playerFragment4.getUpdateViewModel().available;
                LazyViewModelOwner viewLifecycleOwner8 = playerFragment4.getViewLifecycleOwner();
                PlayerActionHandler playerActionHandler5 = new PlayerActionHandler(playerFragment4, (byte) 8);
                liveState8.observe(viewLifecycleOwner8, new ObserverWrapper(playerActionHandler5, (byte) 1));
                LiveState liveState9 = playerFragment4.getUpdateViewModel().downloading;
                LazyViewModelOwner viewLifecycleOwner9 = playerFragment4.getViewLifecycleOwner();
                PlayerActionHandler playerActionHandler6 = new PlayerActionHandler(playerFragment4, (byte) 9);
                liveState9.observe(viewLifecycleOwner9, new ObserverWrapper(playerActionHandler6, (byte) 1));
                LiveState liveState10 = playerFragment4.getUpdateViewModel().failed;
                LazyViewModelOwner viewLifecycleOwner10 = playerFragment4.getViewLifecycleOwner();
                PlayerActionHandler playerActionHandler7 = new PlayerActionHandler(playerFragment4, (byte) 10);
                liveState10.observe(viewLifecycleOwner10, new ObserverWrapper(playerActionHandler7, (byte) 1));
                LiveState liveState11 = playerFragment4.getUpdateViewModel().message;
                LazyViewModelOwner viewLifecycleOwner11 = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler4 = new PlayerUiHandler(playerFragment4, (byte) 3);
                liveState11.observe(viewLifecycleOwner11, new ObserverWrapper(playerUiHandler4, (byte) 1));
                LiveState liveState12 = playerFragment4.getPlayerViewModel().duration;
                LazyViewModelOwner viewLifecycleOwner12 = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler5 = new PlayerUiHandler(playerFragment4, (byte) 4);
                liveState12.observe(viewLifecycleOwner12, new ObserverWrapper(playerUiHandler5, (byte) 1));
                LiveState liveState13 = playerFragment4.getPlayerViewModel().mutableIsSeekable;
                LazyViewModelOwner viewLifecycleOwner13 = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler6 = new PlayerUiHandler(playerFragment4, (byte) 6);
                liveState13.observe(viewLifecycleOwner13, new ObserverWrapper(playerUiHandler6, (byte) 1));
                LiveState liveState14 = playerFragment4.getPlayerViewModel().position;
                LazyViewModelOwner viewLifecycleOwner14 = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler7 = new PlayerUiHandler(playerFragment4, (byte) 7);
                liveState14.observe(viewLifecycleOwner14, new ObserverWrapper(playerUiHandler7, (byte) 1));
                LiveState liveState15 = playerFragment4.getPlayerViewModel().title;
                LazyViewModelOwner viewLifecycleOwner15 = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler8 = new PlayerUiHandler(playerFragment4, (byte) 8);
                liveState15.observe(viewLifecycleOwner15, new ObserverWrapper(playerUiHandler8, (byte) 1));
                LiveState liveState16 = playerFragment4.getPlayerViewModel().hasPrevious;
                LazyViewModelOwner viewLifecycleOwner16 = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler9 = new PlayerUiHandler(playerFragment4, (byte) 9);
                liveState16.observe(viewLifecycleOwner16, new ObserverWrapper(playerUiHandler9, (byte) 1));
                LiveState liveState17 = playerFragment4.getPlayerViewModel().hasNext;
                LazyViewModelOwner viewLifecycleOwner17 = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler10 = new PlayerUiHandler(playerFragment4, (byte) 10);
                liveState17.observe(viewLifecycleOwner17, new ObserverWrapper(playerUiHandler10, (byte) 1));
                LiveState liveState18 = playerFragment4.getPlayerViewModel().mutableItemCount;
                LazyViewModelOwner viewLifecycleOwner18 = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler11 = new PlayerUiHandler(playerFragment4, (byte) 11);
                liveState18.observe(viewLifecycleOwner18, new ObserverWrapper(playerUiHandler11, (byte) 1));
                LiveState liveState19 = playerFragment4.getPlayerViewModel().qualityLabel;
                LazyViewModelOwner viewLifecycleOwner19 = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler12 = new PlayerUiHandler(playerFragment4, (byte) 12);
                liveState19.observe(viewLifecycleOwner19, new ObserverWrapper(playerUiHandler12, (byte) 1));
                LiveState liveState20 = playerFragment4.getPlayerViewModel().toast;
                LazyViewModelOwner viewLifecycleOwner20 = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler13 = new PlayerUiHandler(playerFragment4, (byte) 13);
                liveState20.observe(viewLifecycleOwner20, new ObserverWrapper(playerUiHandler13, (byte) 1));
                LiveState liveState21 = playerFragment4.getPlayerViewModel().aspectRatio;
                LazyViewModelOwner viewLifecycleOwner21 = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler14 = new PlayerUiHandler(playerFragment4, (byte) 15);
                liveState21.observe(viewLifecycleOwner21, new ObserverWrapper(playerUiHandler14, (byte) 1));
                LiveState liveState22 = playerFragment4.getPlayerViewModel().speedOptions;
                LazyViewModelOwner viewLifecycleOwner22 = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler15 = new PlayerUiHandler(playerFragment4, (byte) 17);
                liveState22.observe(viewLifecycleOwner22, new ObserverWrapper(playerUiHandler15, (byte) 1));
                LiveState liveState23 = playerFragment4.getPlayerViewModel().audioSelection;
                LazyViewModelOwner viewLifecycleOwner23 = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler16 = new PlayerUiHandler(playerFragment4, (byte) 18);
                liveState23.observe(viewLifecycleOwner23, new ObserverWrapper(playerUiHandler16, (byte) 1));
                LiveState liveState24 = playerFragment4.getPlayerViewModel().subtitleSelection;
                LazyViewModelOwner viewLifecycleOwner24 = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler17 = new PlayerUiHandler(playerFragment4, (byte) 19);
                liveState24.observe(viewLifecycleOwner24, new ObserverWrapper(playerUiHandler17, (byte) 1));
                LiveState liveState25 = playerFragment4.getPlayerViewModel().playbackSpeed;
                LazyViewModelOwner viewLifecycleOwner25 = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler18 = new PlayerUiHandler(playerFragment4, (byte) 20);
                liveState25.observe(viewLifecycleOwner25, new ObserverWrapper(playerUiHandler18, (byte) 1));
                LiveState liveState26 = playerFragment4.getPlayerViewModel().resizeMode;
                LazyViewModelOwner viewLifecycleOwner26 = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler19 = new PlayerUiHandler(playerFragment4, (byte) 21);
                liveState26.observe(viewLifecycleOwner26, new ObserverWrapper(playerUiHandler19, (byte) 1));
                LiveState liveState27 = playerFragment4.getPlayerViewModel().zoomScale;
                LazyViewModelOwner viewLifecycleOwner27 = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler20 = new PlayerUiHandler(playerFragment4, (byte) 22);
                liveState27.observe(viewLifecycleOwner27, new ObserverWrapper(playerUiHandler20, (byte) 1));
                LiveState liveState28 = playerFragment4.getPlayerViewModel().isBuffering;
                LazyViewModelOwner viewLifecycleOwner28 = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler21 = new PlayerUiHandler(playerFragment4, (byte) 23);
                liveState28.observe(viewLifecycleOwner28, new ObserverWrapper(playerUiHandler21, (byte) 1));
                playerFragment4.getPlayerViewModel().error.observe(playerFragment4.getViewLifecycleOwner(), new ObserverWrapper(new EventSequence(playerFragment4, (byte) 9), (byte) 1));
                playerFragment4.getPlayerViewModel().mutableVideoError.observe(playerFragment4.getViewLifecycleOwner(), new ObserverWrapper(new EventSequence(playerFragment4, (byte) 9), (byte) 1));
                LiveState liveState29 = playerFragment4.getPlayerViewModel().playbackPosition;
                LazyViewModelOwner viewLifecycleOwner29 = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler22 = new PlayerUiHandler(playerFragment4, (byte) 24);
                liveState29.observe(viewLifecycleOwner29, new ObserverWrapper(playerUiHandler22, (byte) 1));
                // The settings view model's changed and reload states are observed with handler
                // codes 25 and 28.
                LiveState liveState30 = playerFragment4.getSettingsViewModel().changed;
                LazyViewModelOwner viewLifecycleOwner30 = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler23 = new PlayerUiHandler(playerFragment4, (byte) 25);
                liveState30.observe(viewLifecycleOwner30, new ObserverWrapper(playerUiHandler23, (byte) 1));
                PlayerUiHandler playerUiHandler24 = new PlayerUiHandler(playerFragment4, (byte) 28);
                playerFragment4.getSettingsViewModel().reload.observe(playerFragment4.getViewLifecycleOwner(), new ObserverWrapper(playerUiHandler24, (byte) 1));
                LiveState liveState31 = playerFragment4.getPlayerViewModel().subtitle;
                LazyViewModelOwner viewLifecycleOwner31 = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler25 = new PlayerUiHandler(playerFragment4, (byte) 29);
                liveState31.observe(viewLifecycleOwner31, new ObserverWrapper(playerUiHandler25, (byte) 1));
                LiveState liveState32 = playerFragment4.getPlayerViewModel().toastMessage;
                LazyViewModelOwner viewLifecycleOwner32 = playerFragment4.getViewLifecycleOwner();
                PlayerActionHandler playerActionHandler8 = new PlayerActionHandler(playerFragment4, (byte) 0);
                liveState32.observe(viewLifecycleOwner32, new ObserverWrapper(playerActionHandler8, (byte) 1));
                LiveState liveState33 = playerFragment4.getPlayerViewModel().videoInfo;
                LazyViewModelOwner viewLifecycleOwner33 = playerFragment4.getViewLifecycleOwner();
                PlayerActionHandler playerActionHandler9 = new PlayerActionHandler(playerFragment4, (byte) 1);
                liveState33.observe(viewLifecycleOwner33, new ObserverWrapper(playerActionHandler9, (byte) 1));
                LiveState liveState34 = playerFragment4.getPlayerViewModel().skipIntro;
                LazyViewModelOwner viewLifecycleOwner34 = playerFragment4.getViewLifecycleOwner();
                PlayerActionHandler playerActionHandler10 = new PlayerActionHandler(playerFragment4, (byte) 2);
                liveState34.observe(viewLifecycleOwner34, new ObserverWrapper(playerActionHandler10, (byte) 1));
                LiveState liveState35 = playerFragment4.getPlayerViewModel().castState;
                LazyViewModelOwner viewLifecycleOwner35 = playerFragment4.getViewLifecycleOwner();
                PlayerActionHandler playerActionHandler11 = new PlayerActionHandler(playerFragment4, (byte) 3);
                liveState35.observe(viewLifecycleOwner35, new ObserverWrapper(playerActionHandler11, (byte) 1));
                // The back callback is bound to the view lifecycle owner, like the observers.
                playerFragment4.requireActivity().onBackPressedDispatcher().addCallback(playerFragment4.getViewLifecycleOwner(), new PlayerEvent(playerFragment4, (byte) 3));
                LiveState liveState36 = playerFragment4.getPlayerViewModel().sourceLabel;
                LazyViewModelOwner viewLifecycleOwner36 = playerFragment4.getViewLifecycleOwner();
                PlayerUiHandler playerUiHandler26 = new PlayerUiHandler(playerFragment4, (byte) 0);
                liveState36.observe(viewLifecycleOwner36, new ObserverWrapper(playerUiHandler26, (byte) 1));
                break;
            case 20:
                fragment.called = true;
                break;
            case 21:
                fragment.fragmentLifecycle.handleEvent(fp0.ON_START);
                break;
            case 22:
                fragment.viewLifecycleOwner.handleLifecycleEvent(fp0.ON_START);
                break;
            case 23:
                HostActivity pendingActivity = fragment.host.pendingActivity;
                fragment.called = true;
                break;
            default:
                fragment.viewLifecycleOwner.handleLifecycleEvent(fp0.ON_PAUSE);
                break;
        }
    }
}
