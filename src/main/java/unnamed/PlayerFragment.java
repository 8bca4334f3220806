/*
 * Drives the player screen's overlay. It reads playback, settings and update state from three
 * lazily created view models and turns that state into progress bars, time text, badges, notices
 * and dialogs. The main, quality, speed and zoom menus are built as item lists and shown through
 * showMenu, which reuses one side-menu dialog. Each opening increments menuToken, so callbacks
 * from an earlier opening carry an older value. Touch handling, tearDownOverlay and
 * dismissAllDialogs coordinate timerController, inputHandler and touchHandler, which must be
 * assigned before those paths run. Background work for the dim, preview and notice runs as jobs in
 * the view lifecycle scope, and each method cancels its own previous job before it starts a new
 * one.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlevan.pawplay.App;
import com.renlevan.pawplay.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;

/**
 * Most state is held in public mutable fields. The listener and callback objects built below are
 * given this fragment, so they share these fields with it.
 */
public final class PlayerFragment extends BaseFragment {

    public final ViewModelLazy playerViewModel$delegate;
    public final ViewModelLazy settingsViewModel$delegate;
    public final ViewModelLazy updateViewModel$delegate;
    /**
     * It is not set in the constructor. Every use checks for null and throws the
     * uninitialized-property error, so it must be assigned before any touch, menu or dialog path
     * runs.
     */
    public ViewModelLazy timerController;
    public GestureDetector gestureDetector;
    public boolean controlsVisible;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * It is posted to mainHandler. tearDownOverlay removes it so that a queued hide does not run
     * after the overlay is reset.
     */
    public final PauseAction hideControlsTask = new PauseAction(this, (byte) 29);
    public boolean isLongPressing;
    /**
     * tearDownOverlay resets it to zero together with the input handler.
     */
    public int tapCount;
    public long lastTapTime;
    public InputHandler inputHandler;
    public PlaybackEngine currentItem;
    public Deferred pendingJob;
    public Boolean pendingSeek;
    public float dragOffset;
    /**
     * showMenu and dismissAllDialogs both increment it. After either call, the value differs from
     * the one captured by the callbacks of any earlier menu opening.
     */
    public long menuToken;
    public boolean isDestroyed;
    public SideMenuAdapter sideMenuAdapter;
    public Dialog sideMenuDialog;
    public Dialog settingsDialog;
    public Dialog resumeDialog;
    public Deferred settingsJob;
    /**
     * bindPreview cancels it before every rebind, including the hide path.
     */
    public Deferred loadJob;
    public NoticeView noticeView;
    public GestureController touchHandler;
    /**
     * applyPauseDim cancels it before it resets the dim, so at most one job assigned here is still
     * live.
     */
    public Deferred dimJob;
    /**
     * dismissAllDialogs, updateProgress and the menu paths dereference it without a check. Only
     * bindPreview and showUpdateNotice test it for null first.
     */
    public PlayerOverlayController controls;
    public float startX;
    public int swipeDirection;
    /**
     * showUpdateNotice stores its notice animation job here and cancels the previous one first.
     */
    public Deferred resumeJob;
    public boolean resumePromptShown;

    /**
     * Builds three lazy view-model delegates, and nothing is created until a getter calls
     * getValue. The player view model takes its store, extras and factory producers straight from
     * this fragment. The settings and update view models first resolve an owner through a lazy
     * holder. Their store and extras producers are then given that owner, so both view models are
     * scoped to the owner those producers return.
     */
    public PlayerFragment() {
        super(R.layout.fragment_player);
        KClass playerVmType = ClassRefs.of(VideoPlayerViewModel.class);
        ViewModelFactory storeProducer = new ViewModelFactory(this, (byte) 0);
        ViewModelFactory extrasProducer = new ViewModelFactory(this, (byte) 1);
        ViewModelFactory factoryProducer = new ViewModelFactory(this, (byte) 2);
        // The arguments are in the order type, store producer, factory producer, extras producer.
        // That is why factoryProducer is passed before extrasProducer even though it was built
        // after it.
        this.playerViewModel$delegate = new ViewModelLazy(playerVmType, storeProducer, factoryProducer, extrasProducer);
        ViewModelFactory settingsOwnerProducer = new ViewModelFactory(this, (byte) 3);
        ByteDispatch settingsOwnerInit = new ByteDispatch(settingsOwnerProducer, (byte) 0);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        // The lazy owner runs settingsOwnerInit at most once, so both of the ArgFactory producers
        // below see the same owner.
        Lazy settingsOwner = DatabaseTransactionRunner.lazy(lazyMode, settingsOwnerInit);
        KClass settingsVmType = ClassRefs.of(TrackPanelViewModel.class);
        ArgFactory settingsStoreProducer = new ArgFactory(settingsOwner, (byte) 0);
        ArgFactory settingsExtrasProducer = new ArgFactory(settingsOwner, (byte) 1);
        // Unlike the store and extras producers, the factory producer also gets this fragment
        // along with the lazy owner.
        ViewModelSupplier settingsFactoryProducer = new ViewModelSupplier(this, settingsOwner, (byte) 1);
        this.settingsViewModel$delegate = new ViewModelLazy(settingsVmType, settingsStoreProducer, settingsFactoryProducer, settingsExtrasProducer);
        ViewModelFactory updateOwnerProducer = new ViewModelFactory(this, (byte) 4);
        // The update owner uses the same pattern as the settings owner, with its own producer and
        // dispatch tag.
        Lazy updateOwner = DatabaseTransactionRunner.lazy(lazyMode, new ByteDispatch(updateOwnerProducer, (byte) 1));
        KClass updateVmType = ClassRefs.of(UpdateViewModel.class);
        ArgFactory updateStoreProducer = new ArgFactory(updateOwner, (byte) 2);
        ArgFactory updateExtrasProducer = new ArgFactory(updateOwner, (byte) 3);
        ViewModelSupplier updateFactoryProducer = new ViewModelSupplier(this, updateOwner, (byte) 0);
        this.updateViewModel$delegate = new ViewModelLazy(updateVmType, updateStoreProducer, updateFactoryProducer, updateExtrasProducer);
    }

    /**
     * A static touch hook. ACTION_DOWN (0) clears a pending SETTINGS action on the timer.
     * ACTION_UP (1) or ACTION_CANCEL (3) restarts the timer while the settings panel is visible.
     * Every other action, and a down press whose pending action is not SETTINGS, leaves the timer
     * unchanged.
     */
    public static final void handleTouch(PlayerFragment fragment, MotionEvent event) {
        int actionMasked = event.getActionMasked();
        if (actionMasked != 0) {
            // ACTION_UP or ACTION_CANCEL while the settings panel is open restarts the timer
            if ((actionMasked == 1 || actionMasked == 3)
                    && Objects2.areEqual(fragment.getSettingsViewModel().panelVisible.getValue(), Boolean.TRUE)) {
                ViewModelLazy timer = fragment.timerController;
                if (timer == null) {
                    // If throwUninitialized ever returned, the throw null would raise a
                    // NullPointerException, so this branch never goes on to use a null timer.
                    Objects2.throwUninitialized("timerController");
                    throw null;
                }
                timer.restartTimer();
                return;
            }
        } else {
            ViewModelLazy timer = fragment.timerController;
            if (timer == null) {
                Objects2.throwUninitialized("timerController");
                throw null;
            }
            // On a down press, a pending SETTINGS action is dropped. Its job is cancelled and both
            // pendingJob and pendingAction are nulled, so the timer no longer reports any pending
            // action.
            if ((TimerAction) timer.pendingAction == TimerAction.SETTINGS) {
                Cancellable job = (Deferred) timer.pendingJob;
                if (job != null) {
                    job.cancel(null);
                }
                timer.pendingJob = null;
                timer.pendingAction = null;
                return;
            }
        }
    }

    /**
     * Clears the dim to zero alpha first. Then, only when playback is not known to be playing, it
     * starts a DimLoader job with the stored pause dim level. Calling it again is harmless because
     * the previous dim job is cancelled before anything else.
     */
    public final void applyPauseDim() {
        Cancellable job = this.dimJob;
        if (job != null) {
            job.cancel(null);
        }
        this.controls.setDimAlpha(0.0F);
        // A null playing value counts as not playing, so the dim may start before playback state
        // is known.
        if (!Objects2.areEqual(this.getPlayerViewModel().playing.getValue(), Boolean.TRUE)) {
            // The level defaults to 60 when the preference was never written.
            int dimLevel = ((SharedPreferences) PrefsHolder.instance.get(this.requireContext()).prefs).getInt("pause_dim_level", 60);
            // A level of 0 or below turns dimming off, and the overlay stays at the zero alpha set
            // above.
            if (dimLevel > 0) {
                this.dimJob = AnimUtils.launch(ContentTypes.scopeOf(this.getViewLifecycleOwner()), null, new DimLoader(this, dimLevel, null), 3);
            }
        }
    }

    /**
     * Shows or hides a preview on the overlay's error screen. A null preview hides the screen.
     * Otherwise the views are bound, and an image load is launched only when the preview has an
     * imageKey, the application context is App, and its app scope is non-null. The old load job is
     * cancelled first even on the early-return paths, so a stale load is always asked to stop.
     */
    public final void bindPreview(UploadRepository preview) {
        Cancellable job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        PlayerOverlayController overlay = this.controls;
        if (overlay != null) {
            View view = overlay.errorScreen;
            if (view != null) {
                // The method does nothing when the overlay or its error screen view is missing.
                if (preview == null) {
                    PreviewViews.hide(view);
                    return;
                }
                PreviewViews.bind(view, preview);
                String imageKey = preview.imageKey;
                if (imageKey != null) {
                    Context applicationContext = this.requireContext().getApplicationContext();
                    App app;
                    // Any other application context yields null, and the image load is skipped
                    // while the text binding stays in place.
                    if (applicationContext instanceof App) {
                        app = (App) applicationContext;
                    } else {
                        app = null;
                    }
                    if (app != null) {
                        ErrorReporter reporter = app.getAppScope();
                        if (reporter != null) {
                            this.loadJob = AnimUtils.launch(ContentTypes.scopeOf(this.getViewLifecycleOwner()), null, new PreviewLoader(this, reporter, imageKey, null), 3);
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes the help, settings and side-menu dialogs. If the side menu or the settings dialog was
     * showing on entry, it also tells the overlay to close its settings panel. wasOpen is captured
     * before any dismissal because dismiss() changes what isShowing reports.
     */
    public final void dismissAllDialogs() {
        int wasOpen;
        Dialog menuDialog = this.sideMenuDialog;
        if (menuDialog != null && menuDialog.isShowing()) {
            wasOpen = 1;
        } else {
            Dialog openSettings = this.settingsDialog;
            if (openSettings != null && openSettings.isShowing()) {
                wasOpen = 1;
            } else {
                wasOpen = 0;
            }
        }
        PlayerOverlayController overlay = this.controls;
        Dialog helpDialog = overlay.helpDialog;
        if (helpDialog != null) {
            // Each dialog's dismiss listener is removed before dismiss(), so closing it here does
            // not run the listener that a user-driven close would trigger.
            helpDialog.setOnDismissListener(null);
        }
        Dialog shownHelpDialog = overlay.helpDialog;
        if (shownHelpDialog != null) {
            shownHelpDialog.dismiss();
        }
        overlay.helpDialog = null;
        // After this increment, callbacks created by an earlier showMenu hold an outdated token.
        this.menuToken = this.menuToken + 1L;
        Dialog settings = this.settingsDialog;
        if (settings != null) {
            settings.setOnDismissListener(null);
        }
        Dialog shownSettings = this.settingsDialog;
        if (shownSettings != null) {
            shownSettings.dismiss();
        }
        this.settingsDialog = null;
        // sideMenuDialog is dismissed but not nulled, so showMenu can reuse the same instance.
        // Only its item list is cleared below.
        Dialog menu = this.sideMenuDialog;
        if (menu != null) {
            menu.setOnDismissListener(null);
        }
        Dialog shownMenu = this.sideMenuDialog;
        if (shownMenu != null) {
            shownMenu.dismiss();
        }
        DiffListAdapter menuAdapter = this.sideMenuAdapter;
        if (menuAdapter != null) {
            // Submitting the empty list removes the menu items while the adapter and dialog
            // instances stay in place for the next opening.
            menuAdapter.differ.submitList(CollectionsKt.emptyList(), null);
        }
        if (wasOpen != 0) {
            // This runs after every dialog is closed, so the panel is closed only once the dialogs
            // it belongs to are gone.
            this.controls.showSettingsPanel(0);
        }
    }

    /**
     * The cast relies on this delegate having been built with the TrackPanelViewModel class
     * reference in the constructor.
     */
    public final TrackPanelViewModel getSettingsViewModel() {
        return (TrackPanelViewModel) this.settingsViewModel$delegate.getValue();
    }

    /**
     * The cast relies on this delegate having been built with the UpdateViewModel class reference.
     */
    public final UpdateViewModel getUpdateViewModel() {
        return (UpdateViewModel) this.updateViewModel$delegate.getValue();
    }

    /**
     * The cast relies on this delegate having been built with the VideoPlayerViewModel class
     * reference.
     */
    public final VideoPlayerViewModel getPlayerViewModel() {
        return (VideoPlayerViewModel) this.playerViewModel$delegate.getValue();
    }

    /**
     * Shows the update notice only when every check passes. The view must be resumed, controls
     * present, no notice open, no playback error, and a current media item loaded. There must also
     * be an available update, reminders enabled, shouldRemindUpdate true, and a version newer than
     * the one already noticed. The version is saved before the notice is shown, so each version
     * code produces at most one notice.
     */
    public final void showUpdateNotice() {
        // 7 is the resumed lifecycle state
        if (this.state >= 7) {
            if (this.controls == null) {
                return;
            }
            NoticeView notice = this.noticeView;
            if (notice != null) {
                if (notice.isOpen()) {
                    return;
                }
            }
            if (this.getPlayerViewModel().playbackError.getValue() != null) {
                return;
            }
            // With no player, currentMedia stays null and the notice is not shown.
            PlayerEngine player = this.getPlayerViewModel().playerController.player;
            Object currentMedia;
            if (player != null) {
                currentMedia = player.getCurrentItem();
            } else {
                currentMedia = null;
            }
            if (currentMedia == null) {
                return;
            }
            UpdateChecker checker = this.getUpdateViewModel().checker;
            SharedPreferences prefs = (SharedPreferences) checker.preferences.prefs;
            UpdateInfo update = (UpdateInfo) checker.latestUpdate.getValue();
            if (update != null) {
                if (!Objects2.areEqual(checker.remindersEnabled.getValue(), Boolean.TRUE)) {
                    return;
                }
                if (!checker.shouldRemindUpdate()) {
                    return;
                }
                // Example: with 40 stored and an update of 41, the notice shows and 41 is saved,
                // so a second call with 41 returns here. The default of 0 lets any positive
                // version code show once.
                long noticedVersion = prefs.getLong("update_notice_version", 0L);
                long versionCode = update.versionCode;
                if (noticedVersion >= versionCode) {
                    return;
                }
                SharedPreferences.Editor editor = prefs.edit();
                editor.putLong("update_notice_version", versionCode);
                editor.apply();
                View view = this.requireView();
                View noticeLayout = view.findViewById(R.id.update_notice);
                int dimensionPixelSize = this.getResources().getDimensionPixelSize(R.dimen.screen_margin);
                ViewGroup.LayoutParams layoutParams = noticeLayout.getLayoutParams();
                int width = view.getWidth();
                Integer integer = width;
                // A width of 0 or less, which happens before the view is laid out, falls back to
                // the display width.
                if (width <= 0) {
                    integer = null;
                }
                // Example: a 1080 px view with a 24 px margin gives 1080 - 48 = 1032. At density
                // 3.0 that is capped to 320 dp, or 960 px, and the result is never below 1.
                int noticeWidth = (integer != null ? integer.intValue() : this.getResources().getDisplayMetrics().widthPixels)
                        - (dimensionPixelSize << 1);
                int maxWidth = (int) (320.0F * this.getResources().getDisplayMetrics().density);
                if (noticeWidth > maxWidth) {
                    noticeWidth = maxWidth;
                }
                layoutParams.width = noticeWidth < 1 ? 1 : noticeWidth;
                noticeLayout.setLayoutParams(layoutParams);
                // The layout width is applied before the notice becomes visible.
                noticeLayout.setVisibility(View.VISIBLE);
                Cancellable job = this.resumeJob;
                if (job != null) {
                    job.cancel(null);
                }
                // The earlier notice job is cancelled just before this launch, so only the newest
                // animation drives the layout.
                this.resumeJob = AnimUtils.launch(ContentTypes.scopeOf(this.getViewLifecycleOwner()), null, new NoticeLoader(noticeLayout, null, (byte) 1), 3);
            }
        }
    }

    /**
     * Returns the overlay to an idle state. It resets input, drops the queued hide, cancels any
     * active gesture, hides the error screen and cancels the timer. It then closes every dialog,
     * including the resume prompt, and closes the settings panel through both view models.
     * inputHandler, touchHandler and timerController must be set, or the uninitialized-property
     * error is thrown.
     */
    public final void tearDownOverlay() {
        InputHandler handler = this.inputHandler;
        if (handler == null) {
            Objects2.throwUninitialized("inputHandler");
            throw null;
        }
        handler.reset();
        this.mainHandler.removeCallbacks(this.hideControlsTask);
        this.tapCount = 0;
        GestureController touch = this.touchHandler;
        if (touch == null) {
            Objects2.throwUninitialized("touchHandler");
            throw null;
        }
        GestureMode gesture = touch.gestureMode;
        GestureMode none = GestureMode.NONE;
        // The gesture listener is told about a cancel only when a gesture was active. The state is
        // then forced to NONE in either case.
        if (gesture != none) {
            touch.tapAction.invoke();
        }
        touch.gestureMode = none;
        this.controls.hideErrorScreen();
        ViewModelLazy timer = this.timerController;
        if (timer == null) {
            Objects2.throwUninitialized("timerController");
            throw null;
        }
        timer.cancelTimer();
        ViewModelLazy settingsTimer = this.timerController;
        if (settingsTimer == null) {
            Objects2.throwUninitialized("timerController");
            throw null;
        }
        // A pending SETTINGS action is cleared the same way as on ACTION_DOWN in handleTouch: the
        // job is cancelled, then both fields are nulled.
        if ((TimerAction) settingsTimer.pendingAction == TimerAction.SETTINGS) {
            Cancellable job = (Deferred) settingsTimer.pendingJob;
            if (job != null) {
                job.cancel(null);
            }
            settingsTimer.pendingJob = null;
            settingsTimer.pendingAction = null;
        }
        this.dismissAllDialogs();
        // true here, where showMenu passes false when it clears overlay dialogs before opening a
        // menu.
        this.controls.closeFragmentDialogs(true);
        Dialog dialog = this.resumeDialog;
        if (dialog != null) {
            // Only the cancel listener is removed. The ResumeDismiss listener set in
            // showResumeDialog stays attached and runs on this dismiss.
            dialog.setOnCancelListener(null);
        }
        Dialog shownDialog = this.resumeDialog;
        if (shownDialog != null) {
            shownDialog.dismiss();
        }
        this.resumeDialog = null;
        // The settings view model is closed first and the player view model is then told, only
        // when the panel was visible.
        if (Objects2.areEqual(this.getSettingsViewModel().panelVisible.getValue(), Boolean.TRUE)) {
            this.getSettingsViewModel().close();
            this.getPlayerViewModel().restoreSavedPlayback();
        }
    }

    /**
     * The badge text is the described audio track, or empty when there is none. A non-empty format
     * label combines both through audio_badge_format. Example: with no track but a label present,
     * the format gets an empty first argument and the label as its second.
     */
    public final void updateAudioBadge() {
        String s;
        AudioTrack track = (AudioTrack) this.getPlayerViewModel().audioTrack.getValue();
        if (track != null) {
            s = HttpHeaders.describe(track, this.requireContext());
        } else {
            s = "";
        }
        String formatLabel = (String) this.getPlayerViewModel().audioFormatLabel.getValue();
        if (formatLabel == null) {
            formatLabel = "";
        }
        if (formatLabel.length() > 0) {
            s = this.getString(R.string.audio_badge_format, s, formatLabel);
        }
        // getClass() throws a NullPointerException on a null string, so this acts as a null check
        // before setText.
        s.getClass();
        this.controls.badgeAudio.setText(s);
    }

    /**
     * Refreshes primary and secondary progress, then the time display. Position and buffered
     * position come from the live player when one exists. Otherwise they come from the values
     * saved in the view model, and default to 0.
     */
    public final void updateProgress() {
        long bufferedPosition = 0L;
        long duration;
        PlayerEngine player = this.getPlayerViewModel().playerController.player;
        long position;
        if (player != null) {
            position = player.getPosition();
        } else {
            Long savedPosition = (Long) this.getPlayerViewModel().savedPosition.getValue();
            if (savedPosition != null) {
                position = savedPosition;
            } else {
                position = 0L;
            }
        }
        Long knownDuration = (Long) this.getPlayerViewModel().duration.getValue();
        if (knownDuration != null) {
            duration = knownDuration;
        } else {
            duration = 0L;
        }
        // progress bars use a 0..10000 scale
        ProgressBar bar = this.controls.seekBar;
        int secondaryProgress = 0;
        // Position is clamped into 0..duration before scaling, and an unknown or non-positive
        // duration shows 0. Example: 30000 ms of 120000 ms gives 0.25 × 10000 = 2500.
        bar.setProgress(duration <= 0L ? 0
                : (int) ((double) RangesKt.coerceIn(position, 0L, duration) / duration * 10000.0));
        // This is the same progressBar as above; the buffered fraction goes into its secondary
        // progress.
        ProgressBar secondaryBar = this.controls.seekBar;
        PlayerEngine bufferingPlayer = this.getPlayerViewModel().playerController.player;
        if (bufferingPlayer != null) {
            bufferedPosition = bufferingPlayer.getBufferedPosition();
        } else {
            Long buffered = (Long) this.getPlayerViewModel().bufferedPosition.getValue();
            if (buffered != null) {
                bufferedPosition = buffered;
            }
        }
        // The buffered value uses the same clamp and scale as the position. Example: 90000 of
        // 120000 gives 7500.
        if (duration > 0L) {
            secondaryProgress = (int) ((double) RangesKt.coerceIn(bufferedPosition, 0L, duration) / duration * 10000.0);
        }
        secondaryBar.setSecondaryProgress(secondaryProgress);
        // The same position drives both the bar and the time text, so the two always agree.
        this.updateSeekState(position);
    }

    /**
     * Returns early without a live player because windowStart can only come from it. A missing
     * duration becomes 0, a missing speed becomes factor 1.0, and a missing live flag means not
     * live, before the values go to updateTimeDisplay.
     */
    public final void updateSeekState(long position) {
        PlayerEngine player = this.getPlayerViewModel().playerController.player;
        if (player == null) {
            return;
        }
        Long knownDuration = (Long) this.getPlayerViewModel().duration.getValue();
        long duration;
        if (knownDuration != null) {
            duration = knownDuration;
        } else {
            duration = 0L;
        }
        PlaybackSpeed speed = (PlaybackSpeed) this.getPlayerViewModel().effectiveSpeed.getValue();
        float factor;
        if (speed != null) {
            factor = speed.factor;
        } else {
            factor = 1.0F;
        }
        Boolean live = (Boolean) this.getPlayerViewModel().liveStream.getValue();
        boolean isLive;
        if (live != null) {
            isLive = live;
        } else {
            isLive = false;
        }
        long windowStart = player.getWindowStart();
        this.controls.updateTimeDisplay(position, duration, factor, isLive, windowStart);
    }

    /**
     * Builds one item per quality option. Each item's id is its list index, and the option that
     * matchesQuality accepts is marked as current. A null or empty list does nothing and leaves
     * the timer running. The original list and z go to ZoomDialogHandler, which matches the
     * index ids used here.
     */
    public final void showQualityMenu(boolean z) {
        List list = (List) this.getPlayerViewModel().qualities.getValue();
        if (list != null && !list.isEmpty()) {
            ViewModelLazy timer = this.timerController;
            if (timer == null) {
                Objects2.throwUninitialized("timerController");
                throw null;
            }
            timer.cancelTimer();
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = i + 1;
                // The index can only go negative after int overflow, which a real list size cannot
                // reach.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                QualityOption option = (QualityOption) next;
                items.add(new ItemAdapter(String.valueOf(i), option.label, null, null, this.getPlayerViewModel().matchesQuality(option), 44));
                i = nextIndex;
            }
            String s = this.getString(R.string.ui_video_quality);
            s.getClass();
            this.showMenu(s, items, null, new ZoomDialogHandler(z, this, list));
            return;
        }
    }

    /**
     * Runs only while the settings panel is visible and a track type is set. Ordinal 0 is handled
     * as audio and ordinal 1 as subtitles for the value text, icon, title and option list. Any
     * other ordinal reaches Assertions.unreachable and returns, leaving the views as they were.
     */
    public final void updateTrackButton() {
        if (Objects2.areEqual(this.getSettingsViewModel().panelVisible.getValue(), Boolean.TRUE)) {
            TrackPickerType trackType = (TrackPickerType) this.getSettingsViewModel().trackType.getValue();
            if (trackType != null) {
                Context context = this.requireContext();
                int ordinal = trackType.ordinal();
                String value = "";
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Assertions.unreachable();
                        return;
                    }
                    // With no selected subtitle track, the value text stays empty.
                    AudioTrack subtitle = (AudioTrack) this.getPlayerViewModel().subtitleTrack.getValue();
                    if (subtitle != null) {
                        value = HttpHeaders.describe(subtitle, context);
                    }
                } else {
                    AudioTrack audio = (AudioTrack) this.getPlayerViewModel().audioTrack.getValue();
                    if (audio != null) {
                        value = HttpHeaders.describe(audio, context);
                    }
                }
                PlayerOverlayController overlay = this.controls;
                overlay.settingValue.setText(value);
                ImageView icon = overlay.settingsCategoryIcon;
                int iconOrdinal = trackType.ordinal();
                int iconRes;
                if (iconOrdinal != 0) {
                    if (iconOrdinal != 1) {
                        Assertions.unreachable();
                        return;
                    }
                    iconRes = R.drawable.ic_subtitles;
                } else {
                    iconRes = R.drawable.ic_audio_track_speaker;
                }
                icon.setImageResource(iconRes);
                TextView title = overlay.settingTitle;
                int titleOrdinal = trackType.ordinal();
                int titleRes;
                if (titleOrdinal != 0) {
                    if (titleOrdinal != 1) {
                        Assertions.unreachable();
                        return;
                    }
                    titleRes = R.string.setting_subtitles;
                } else {
                    titleRes = R.string.setting_audio_track;
                }
                title.setText(titleRes);
                VideoPlayerViewModel model = this.getPlayerViewModel();
                int optionsOrdinal = trackType.ordinal();
                kotlin.Pair options;
                if (optionsOrdinal != 0) {
                    if (optionsOrdinal != 1) {
                        Assertions.unreachable();
                        return;
                    }
                    // The options pair holds the described label of every track plus the model's
                    // current index. An empty track list gives null, which hides the option row
                    // below.
                    if (!model.subtitleTrackList.isEmpty()) {
                        Iterable subtitleTracks = model.subtitleTrackList;
                        ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subtitleTracks, 10));
                        for (AudioTrack track : (Iterable<AudioTrack>) subtitleTracks) {
                            labels.add(HttpHeaders.describe(track, context));
                        }
                        options = new kotlin.Pair(labels, model.subtitleIndex);
                    } else {
                        options = null;
                    }
                } else if (!model.audioTrackList.isEmpty()) {
                    Iterable audioTracks = model.audioTrackList;
                    ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(audioTracks, 10));
                    for (AudioTrack track : (Iterable<AudioTrack>) audioTracks) {
                        labels.add(HttpHeaders.describe(track, context));
                    }
                    options = new kotlin.Pair(labels, model.audioIndex);
                } else {
                    options = null;
                }
                PlayerOverlayController optionsOverlay = this.controls;
                View optionsView = optionsOverlay.optionsRecycler;
                if (options != null) {
                    List labels = (List) options.getFirst();
                    // A single option is hidden the same way as none, so the row appears only when
                    // there are at least two choices.
                    if (labels.size() > 1) {
                        int selected = ((Number) options.getSecond()).intValue();
                        // 8 dp is converted to pixels. Padding is set only when the left padding
                        // differs, so repeated updates do not set it again.
                        int padding = (int) (8.0F * optionsOverlay.rootView.getResources().getDisplayMetrics().density);
                        int paddingLeft = optionsView.getPaddingLeft();
                        int position = 0;
                        if (paddingLeft != padding) {
                            optionsView.setPadding(padding, 0, padding, 0);
                        }
                        optionsView.setVisibility(View.VISIBLE);
                        DiffListAdapter adapter = optionsOverlay.optionsAdapter;
                        TrackOptionsCallback callback = new TrackOptionsCallback(optionsOverlay, selected);
                        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(labels, 10));
                        for (Object label : labels) {
                            int nextPosition = position + 1;
                            if (position < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Each option keeps its list position, which callers can compare with
                            // the selected index passed to TrackOptionsCallback.
                            items.add(new TrackOption(position, (String) label));
                            position = nextPosition;
                        }
                        PauseAction onCommitted = new PauseAction(callback, (byte) 25);
                        // PauseAction wraps the callback and is handed to submitList as the commit
                        // callback, so it runs once this list is in place.
                        adapter.differ.submitList(items, onCommitted);
                        return;
                    }
                }
                // This is reached for null options or when there is only one label.
                optionsView.setVisibility(View.GONE);
                return;
            }
        }
    }

    /**
     * While a check runs the text reads "checking". Otherwise it shows the update's version name,
     * or the version line when there is no update. The button is disabled during a check, half
     * transparent without an update, and GONE (8) when there is no update or the overlay's
     * settings view is open.
     */
    public final void updateUpdateButton() {
        UpdateInfo update = (UpdateInfo) this.getUpdateViewModel().updateInfo.getValue();
        boolean checking = Objects2.areEqual(this.getUpdateViewModel().checking.getValue(), Boolean.TRUE);
        PlayerOverlayController overlay = this.controls;
        TextView button = overlay.updateButton;
        String string;
        boolean hidden;
        if (checking) {
            string = this.getString(R.string.update_btn_checking);
        } else {
            if (update != null) {
                string = this.getString(R.string.update_btn_update_fmt, update.version);
            } else {
                string = this.getString(R.string.version, "1.2.4-pawplay.40");
            }
        }
        button.setText(string);
        overlay.updateButton.setEnabled(!checking);
        overlay.updateButton.setAlpha(update != null ? 1.0F : 0.5F);
        // showNextButton is set before updatePrimaryActionsWrap, so the wrap uses the new state.
        overlay.showNextButton = update != null;
        if (update != null) {
            hidden = false;
        } else {
            hidden = true;
        }
        overlay.updateButton.setVisibility(hidden | overlay.settingsOpen ? 8 : 0);
        overlay.updatePrimaryActionsWrap();
        // A new listener is attached on every call and replaces the previous one.
        overlay.updateButton.setOnClickListener(new MenuBackClick(this, (byte) 19));
    }

    /**
     * The prompt pair holds the position first and the duration second. An already showing resume
     * dialog makes this return, so repeated calls do not stack dialogs.
     */
    /** Shows the next-item panel for an entry, hides it for none. */
    public final void showNextItem(NextItemData item) {
        View panel = this.controls.nextItemPanel;
        if (panel != null) {
            panel.setVisibility(item != null ? View.VISIBLE : View.GONE);
        }
    }

    public final void onNextItemPanelClosed() {
        this.controls.restoreFocus();
    }

    public final void showResumePromptIfNeeded() {
        kotlin.Pair prompt = (kotlin.Pair) this.getPlayerViewModel().resumePrompt.getValue();
        if (prompt != null) {
            Dialog dialog = this.resumeDialog;
            if (dialog != null && dialog.isShowing()) {
                return;
            }
            this.showResumeDialog(((Number) prompt.getFirst()).longValue(), ((Number) prompt.getSecond()).longValue());
        }
    }

    /**
     * Replaces any previous resume dialog. Its cancel listener is removed first, so dismissing it
     * is not treated as a user cancel. The new dialog is stored in resumeDialog before its
     * listeners are set. Touching outside does not close it, so it closes only through resume,
     * start over, or a cancel.
     */
    public final void showResumeDialog(long position, long duration) {
        Dialog previous = this.resumeDialog;
        if (previous != null) {
            previous.setOnCancelListener(null);
        }
        Dialog shownPrevious = this.resumeDialog;
        if (shownPrevious != null) {
            shownPrevious.dismiss();
        }
        // Both values go through the overlay's formatDuration, so the message uses the same time
        // format as the overlay.
        String positionText = PlayerOverlayController.formatDuration(position);
        String durationText = PlayerOverlayController.formatDuration(duration);
        ViewModelLazy timer = this.timerController;
        if (timer == null) {
            Objects2.throwUninitialized("timerController");
            throw null;
        }
        // The timer is stopped while the prompt is open; showMenu and showPlaylist do the same
        // before their dialogs.
        timer.cancelTimer();
        Dialog dialog = new Dialog(this.requireContext(), R.style.Theme_App_Dialog);
        this.resumeDialog = dialog;
        dialog.setOnDismissListener(new ResumeDismiss(this, dialog));
        dialog.setContentView(R.layout.dialog_resume);
        dialog.setCanceledOnTouchOutside(false);
        TextView view = (TextView) dialog.findViewById(R.id.resume_message);
        Button resumeButton = (Button) dialog.findViewById(R.id.btn_resume);
        Button startOverButton = (Button) dialog.findViewById(R.id.btn_start_over);
        view.setText(this.getString(R.string.resume_dialog_msg, positionText, durationText));
        // ResumeClick receives the prompt position and this dialog, while start over gets only the
        // dialog.
        resumeButton.setOnClickListener(new ResumeClick(this, position, dialog));
        startOverButton.setOnClickListener(new DialogButtonClick(this, dialog, (byte) 3));
        dialog.setOnCancelListener(new FragmentCancelListener(this));
        dialog.show();
        View decorView = this.requireActivity().getWindow().getDecorView();
        // The fade uses the activity's decor view and a duration of 400.
        AnimUtils.fade(dialog, decorView, 400);
        resumeButton.requestFocus();
    }

    /**
     * Lists every PlaybackSpeed, using its factor as the item id and marking the selected one.
     * With no selection, X1_00 is the one marked. z is passed unchanged to PlaybackSpeedApplier.
     */
    public final void showSpeedMenu(boolean z) {
        PlaybackSpeed current = (PlaybackSpeed) this.getPlayerViewModel().selectedSpeed.getValue();
        if (current == null) {
            current = PlaybackSpeed.X1_00;
        }
        EnumEntries entries;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries = PlaybackSpeed.ALL, 10));
        IndexIterator iterator = new IndexIterator(entries, (byte) 0);
        while (iterator.hasNext()) {
            PlaybackSpeed speed = (PlaybackSpeed) iterator.next();
            list.add(new ItemAdapter(String.valueOf(speed.factor), speed.label, null, null, speed == current, 44));
        }
        String s = this.getString(R.string.playback_speed);
        s.getClass();
        this.showMenu(s, list, null, new PlaybackSpeedApplier(this, z));
    }

    /**
     * Shows a toast and returns when the playlist is null or empty. Otherwise it stops the timer,
     * pauses input and closes other dialogs and controls. It builds the overlay's playlist dialog
     * once and reuses it on later calls. Progress is refreshed whenever the playlist is not empty.
     */
    public final void showPlaylist() {
        List list = (List) this.getPlayerViewModel().playlist.getValue();
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        if (list.isEmpty()) {
            // The application context is used for the toast.
            Toast.makeText(this.requireContext().getApplicationContext(), this.getString(R.string.msg_playlist_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        ViewModelLazy timer = this.timerController;
        RecyclerView recycler = null;
        if (timer == null) {
            Objects2.throwUninitialized("timerController");
            throw null;
        }
        timer.cancelTimer();
        InputHandler handler = this.inputHandler;
        if (handler == null) {
            Objects2.throwUninitialized("inputHandler");
            throw null;
        }
        handler.pause();
        this.dismissAllDialogs();
        this.controls.hideControls();
        PrefsFactory prefsFactory = PrefsHolder.instance;
        Context applicationContext = this.requireContext().getApplicationContext();
        boolean showIndex = ((SharedPreferences) prefsFactory.get(applicationContext).prefs).getBoolean("show_playlist_index", true);
        PlayerOverlayController overlay = this.controls;
        PlayerEngine player = this.getPlayerViewModel().playerController.player;
        int index;
        if (player != null) {
            // Without a player the index is 0. It is capped at the last list index further down.
            index = player.getCurrentIndex();
        } else {
            index = 0;
        }
        PlayerUiHandler itemAction = new PlayerUiHandler(this, (byte) 1);
        CacheCleaner dismissAction = new CacheCleaner(this, (byte) 11);
        View root = overlay.rootView;
        Context context = root.getContext();
        // One-time setup covers the layout, closing on outside touch, the back button, the layout
        // manager and the listeners. The null check keeps listeners from being added again on
        // reuse.
        if (overlay.playlistDialog == null) {
            overlay.playlistDialog = new Dialog(context, R.style.Theme_App_SideMenuDialog);
            Dialog created = overlay.playlistDialog;
            if (created != null) {
                created.setContentView(R.layout.dialog_playlist);
            }
            Dialog dialog = overlay.playlistDialog;
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(true);
            }
            Dialog backDialog = overlay.playlistDialog;
            if (backDialog != null) {
                View back = backDialog.findViewById(R.id.playlist_back);
                if (back != null) {
                    back.setOnClickListener(new PlaylistBackClick(overlay, (byte) 0));
                }
            }
            Dialog listDialog = overlay.playlistDialog;
            RecyclerView listView = null;
            if (listDialog != null) {
                listView = (RecyclerView) listDialog.findViewById(R.id.playlist_recycler);
            }
            if (listView != null) {
                listView.setLayoutManager(new LinearLayoutManager(context));
                listView.setItemAnimator(null);
                PlaylistBoundsChange boundsChange = new PlaylistBoundsChange(overlay, (byte) 1);
                ArrayList listeners = listView.t0;
                if (listeners == null) {
                    listeners = new ArrayList<>();
                    listView.t0 = listeners;
                }
                listeners.add(boundsChange);
                ListLayoutListener layoutListener = new ListLayoutListener(overlay, (byte) 2);
                listView.addOnLayoutChangeListener(layoutListener);
            }
        }
        // Nothing is shown while the overlay is detached. The progress refresh at the end still
        // runs.
        if (!overlay.released && !list.isEmpty()) {
            overlay.hideControls();
            Dialog dialog = overlay.playlistDialog;
            if (dialog != null) {
                recycler = (RecyclerView) dialog.findViewById(R.id.playlist_recycler);
            }
            TaskInvoker clickHandler = new TaskInvoker(itemAction, overlay, (byte) 8);
            PlaylistAdapter adapter = overlay.playlistModel;
            if (adapter == null) {
                adapter = new PlaylistAdapter(new LanguageNames((byte) 1));
                adapter.onItemClick = clickHandler;
                adapter.selectedIndex = -1;
                adapter.showIndexBadge = true;
                overlay.playlistModel = adapter;
            } else {
                // On reuse, only the click handler is replaced, so it points at this call's
                // itemAction.
                adapter.onItemClick = clickHandler;
            }
            PlaylistItemFunction detailsFunction = new PlaylistItemFunction(1, overlay, PlayerOverlayController.class,
                    "showPlaylistItemDetails", "showPlaylistItemDetails(I)V", 0, (byte) 5);
            adapter.onItemDetails = detailsFunction;
            if (recycler != null) {
                recycler.setAdapter(adapter);
            }
            // Each opening gets a new seekGeneration. The dismiss listener and the commit runnable
            // both receive it, which ties them to this opening.
            long generation = 1L + overlay.seekGeneration;
            overlay.seekGeneration = generation;
            Dialog dismissDialog = overlay.playlistDialog;
            if (dismissDialog != null) {
                dismissDialog.setOnDismissListener(new DismissListener(overlay, generation, recycler, dismissAction, (byte) 1));
            }
            // Example: index 7 with 5 items gives a target of 4. An index inside the list is kept
            // as it is.
            int target = RangesKt.coerceAtMost(index, CollectionsKt.getLastIndex(list));
            PlaylistAdapter badgeAdapter = overlay.playlistModel;
            // The adapter's flag is updated, and the "index-badge" change sent, only when the
            // stored preference differs from it.
            if (badgeAdapter != null && badgeAdapter.showIndexBadge != showIndex) {
                badgeAdapter.showIndexBadge = showIndex;
                int itemCount = badgeAdapter.a();
                badgeAdapter.a.b(0, itemCount, "index-badge");
            }
            Dialog countDialog = overlay.playlistDialog;
            if (countDialog != null) {
                TextView countView = (TextView) countDialog.findViewById(R.id.playlist_count);
                if (countView != null) {
                    countView.setText(context.getString(R.string.ui_playlist_count, Integer.valueOf(list.size())));
                }
            }
            DiffListAdapter listAdapter = overlay.playlistModel;
            if (listAdapter != null) {
                // The target and recycler are passed to the commit runnable, so they are used only
                // after this list is committed.
                PlaylistScrollRunnable onCommitted = new PlaylistScrollRunnable(overlay, generation, target, recycler);
                listAdapter.differ.submitList(list, onCommitted);
            }
            Dialog showDialog = overlay.playlistDialog;
            if (showDialog != null) {
                showDialog.show();
            }
            Dialog animatedDialog = overlay.playlistDialog;
            if (animatedDialog != null) {
                AnimUtils.show(animatedDialog, root, 450);
            }
            // The dialog window width goes to showSettingsPanel. It is 0 when the window or its
            // attributes are missing.
            int width = 0;
            Dialog sizedDialog = overlay.playlistDialog;
            if (sizedDialog != null) {
                Window window = sizedDialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        width = attributes.width;
                    }
                }
            }
            overlay.showSettingsPanel(width);
        }
        this.updateProgress();
    }

    /**
     * Builds nine main-menu entries and then filters them. Previous and next need a player that
     * has one, rewind and forward need a seekable player, and quality needs a non-empty quality
     * list; every other entry always shows. upperCase is passed as focusId to showMenu.
     */
    public final void showMainMenu(String upperCase) {
        VideoPlayerViewModel model = this.getPlayerViewModel();
        Context context = this.requireContext();
        LiveState resizeMode = model.resizeMode;
        LiveState qualities = model.qualities;
        PlayerController holder = model.playerController;
        PlaybackSpeed speed = (PlaybackSpeed) model.selectedSpeed.getValue();
        // Fallback text used when no speed is selected.
        String speedLabel = "1.00x";
        if (speed != null) {
            speedLabel = speed.label;
        }
        String id = "quality";
        String string = context.getString(R.string.ui_video_quality);
        string.getClass();
        String selectedQuality = null;
        Iterable qualityList = (List) qualities.getValue();
        if (qualityList != null) {
            Iterator iterator = qualityList.iterator();
            Object found;
            // Finds the first quality that matchesQuality accepts. If none matches, the quality
            // entry has no subtitle.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!model.matchesQuality((QualityOption) found));
            QualityOption option = (QualityOption) found;
            if (option != null) {
                selectedQuality = option.label;
            }
        }
        ItemAdapter qualityItem = new ItemAdapter(id, string, selectedQuality, R.drawable.ic_fit_screen, false, 48);
        String id2 = "playlist";
        String string3 = context.getString(R.string.playlist);
        string3.getClass();
        ItemAdapter playlistItem = new ItemAdapter(id2, string3, null, R.drawable.ic_playlist_play, false, 52);
        String id3 = "global_settings";
        String string4 = context.getString(R.string.menu_global_settings_title);
        string4.getClass();
        String desc = context.getString(R.string.menu_global_settings_desc);
        ItemAdapter settingsItem = new ItemAdapter(id3, string4, desc, R.drawable.ic_build, false, 48);
        String id4 = "speed";
        String string5 = context.getString(R.string.playback_speed);
        string5.getClass();
        ItemAdapter speedItem = new ItemAdapter(id4, string5, speedLabel, R.drawable.ic_speed, false, 48);
        String id5 = "resize";
        String string6 = context.getString(R.string.playback_zoom);
        string6.getClass();
        String zoomText;
        ResizeMode mode = (ResizeMode) resizeMode.getValue();
        // A null resize mode is shown as FIT. Ordinal 2 shows the zoom scale, defaulting to 115,
        // and the other ordinals show a fixed label.
        switch ((mode == null ? ResizeMode.FIT : mode).ordinal()) {
            case 0:
                zoomText = context.getString(R.string.resize_mode_fit);
                zoomText.getClass();
                break;
            case 1:
                zoomText = context.getString(R.string.resize_mode_zoom);
                zoomText.getClass();
                break;
            case 2:
                Integer integer = (Integer) model.zoomScale.getValue();
                zoomText = context.getString(R.string.playback_zoom_scale,
                        Integer.valueOf(integer != null ? integer.intValue() : 115));
                zoomText.getClass();
                break;
            case 3:
                zoomText = context.getString(R.string.resize_mode_fill);
                zoomText.getClass();
                break;
            default:
                Assertions.unreachable();
                return;
        }
        // The icon is looked up from the raw value, which may be null, not from the FIT fallback
        // used for the text.
        ItemAdapter resizeItem = new ItemAdapter(id5, string6, zoomText, VideoPlayerViewModel.iconForResizeMode((ResizeMode) resizeMode.getValue()), false, 48);
        String id6 = "previous";
        String string7 = context.getString(R.string.ui_previous);
        string7.getClass();
        Integer previousIcon = R.drawable.ic_skip_previous;
        ItemAdapter previousItem = new ItemAdapter(id6, string7, null, previousIcon, false, 52);
        String id7 = "next";
        String string8 = context.getString(R.string.ui_next);
        string8.getClass();
        Integer nextIcon = R.drawable.ic_skip_next;
        ItemAdapter nextItem = new ItemAdapter(id7, string8, null, nextIcon, false, 52);
        String id8 = "rewind";
        String string9 = context.getString(R.string.ui_seek_back);
        string9.getClass();
        Integer rewindIcon = R.drawable.ic_fast_rewind;
        ItemAdapter rewindItem = new ItemAdapter(id8, string9, null, rewindIcon, false, 52);
        String id9 = "forward";
        String string10 = context.getString(R.string.ui_seek_forward);
        string10.getClass();
        Iterable allItems = CollectionsKt.listOf(new ItemAdapter[]{qualityItem, playlistItem, settingsItem, speedItem, resizeItem,
                previousItem, nextItem, rewindItem, new ItemAdapter(id9, string10, null, R.drawable.ic_fast_forward, false, 52)});
        ArrayList visibleItems = new ArrayList<>();
        // Filtering keeps the original order, so hidden entries leave no gaps.
        for (Object item : allItems) {
            String itemId = ((ItemAdapter) item).id;
            boolean contains;
            switch (itemId) {
                case "previous": {
                    PlayerEngine player = holder.player;
                    contains = player != null && player.hasPrevious();
                    break;
                }
                case "next": {
                    PlayerEngine player = holder.player;
                    contains = player != null && player.hasNext();
                    break;
                }
                case "quality": {
                    Collection collection = (List) qualities.getValue();
                    contains = collection != null && !collection.isEmpty();
                    break;
                }
                case "rewind":
                case "forward": {
                    PlayerEngine player = holder.player;
                    contains = player != null && player.isSeekable();
                    break;
                }
                default: {
                    contains = true;
                    break;
                }
            }
            if (contains) {
                visibleItems.add(item);
            }
        }
        String title = this.getString(R.string.menu_main_title);
        title.getClass();
        this.showMenu(title, visibleItems, upperCase, new PlayerActionHandler(this, (byte) 11));
    }

    /**
     * Options come from buildResizeModeOptions. A new BooleanRef is shared with ZoomDialogHandler
     * together with z and this fragment.
     */
    public final void showZoomMenu(boolean z) {
        ArrayList options = this.getPlayerViewModel().buildResizeModeOptions(this.requireContext());
        Ref.BooleanRef handled = new Ref.BooleanRef();
        String s = this.getString(R.string.playback_zoom);
        s.getClass();
        this.showMenu(s, options, null, new ZoomDialogHandler(handled, z, this));
    }

    /**
     * Shared menu path. It stops the timer, pauses input, closes overlay dialogs and controls, and
     * increments menuToken so this opening has its own token. The side-menu dialog is created once
     * and then reused. Each opening gets a new dismiss listener and selection callback that share
     * one BooleanRef with onSelected, plus a focus callback and commit binder that hold the token.
     * Finally it shows the dialog, refreshes progress and sizes the settings panel.
     */
    public final void showMenu(String title, ArrayList items, String focusId, Function1 onSelected) {
        ViewModelLazy timer = this.timerController;
        if (timer == null) {
            Objects2.throwUninitialized("timerController");
            throw null;
        }
        timer.cancelTimer();
        InputHandler handler = this.inputHandler;
        if (handler == null) {
            Objects2.throwUninitialized("inputHandler");
            throw null;
        }
        handler.pause();
        int panelWidth = 0;
        this.controls.closeFragmentDialogs(false);
        this.controls.hideControls();
        long token = this.menuToken + 1L;
        this.menuToken = token;
        if (this.sideMenuDialog == null) {
            Context context = this.requireContext();
            this.sideMenuDialog = new Dialog(context, R.style.Theme_App_SideMenuDialog);
            Dialog created = this.sideMenuDialog;
            if (created != null) {
                created.setContentView(R.layout.dialog_side_menu);
            }
            Dialog dialog = this.sideMenuDialog;
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(true);
            }
            Dialog backDialog = this.sideMenuDialog;
            if (backDialog != null) {
                View back = backDialog.findViewById(R.id.menu_back);
                if (back != null) {
                    back.setOnClickListener(new MenuBackClick(this, (byte) 18));
                }
            }
        }
        // A new BooleanRef for each opening is shared by the dismiss listener and the selection
        // callback, so both see the same state for this opening only.
        Ref.BooleanRef handled = new Ref.BooleanRef();
        Dialog dismissDialog = this.sideMenuDialog;
        if (dismissDialog != null) {
            dismissDialog.setOnDismissListener(new DismissListener(this, token, handled, onSelected, (byte) 0));
        }
        Dialog headerDialog = this.sideMenuDialog;
        TextView header = null;
        if (headerDialog != null) {
            header = (TextView) headerDialog.findViewById(R.id.menu_header);
        }
        if (header != null) {
            header.setText(title);
        }
        Dialog listDialog = this.sideMenuDialog;
        RecyclerView recycler = null;
        if (listDialog != null) {
            recycler = (RecyclerView) listDialog.findViewById(R.id.menu_recycler);
        }
        // The layout manager is set on every opening, not only when the dialog is created.
        if (recycler != null) {
            Context context = this.requireContext();
            recycler.setLayoutManager(new LinearLayoutManager(context));
            recycler.setItemAnimator(null);
        }
        // On the first call the adapter is created and attached. Later calls replace only its
        // selection callback, so the recycler keeps the same adapter.
        if (this.sideMenuAdapter == null) {
            MenuItemCallback itemCallback = new MenuItemCallback(handled, onSelected, (byte) 0);
            LanguageNames diffCallback = new LanguageNames((byte) 2);
            SideMenuAdapter adapter = new SideMenuAdapter(diffCallback);
            adapter.onItemSelected = itemCallback;
            this.sideMenuAdapter = adapter;
            if (recycler != null) {
                recycler.setAdapter(adapter);
            }
        } else {
            this.sideMenuAdapter.onItemSelected = new MenuItemCallback(handled, onSelected, (byte) 1);
        }
        SideMenuAdapter menuAdapter = this.sideMenuAdapter;
        if (menuAdapter != null) {
            menuAdapter.onItemFocused = new ReportRecord(this, token, recycler, (byte) 2);
            MenuBinder binder = new MenuBinder(recycler, this, token, focusId, items);
            // MenuBinder is the commit callback. It receives the recycler, token, focusId and
            // items once the new list is in place.
            menuAdapter.differ.submitList(items, binder);
        }
        Dialog showDialog = this.sideMenuDialog;
        if (showDialog != null) {
            showDialog.show();
        }
        Dialog animatedDialog = this.sideMenuDialog;
        if (animatedDialog != null) {
            View decorView = this.requireActivity().getWindow().getDecorView();
            // The dialog is shown before the animation, which uses the activity's decor view and a
            // duration of 400.
            AnimUtils.show(animatedDialog, decorView, 400);
        }
        this.updateProgress();
        PlayerOverlayController overlay = this.controls;
        Dialog sizedDialog = this.sideMenuDialog;
        if (sizedDialog != null) {
            Window window = sizedDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    panelWidth = attributes.width;
                }
            }
        }
        // The panel gets the menu window's width, or 0 when the window or its attributes are
        // missing.
        overlay.showSettingsPanel(panelWidth);
    }
}
