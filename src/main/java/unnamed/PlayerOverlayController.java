/*
 * Drives the video player's on-screen overlay: playback controls, top info panel, settings and
 * help side panels, error screen, seek and gesture indicators, swipe overlays and the playlist
 * range label, all looked up once from a root view in the constructor. Shared flags such as
 * settingsOpen, paused, standaloneClockEnabled and released decide what each update method shows,
 * so callers change a flag and then call the relevant update or show/hide method. Layout-change
 * listeners registered in the constructor re-run the geometry-dependent updates after each layout
 * pass, because those methods read view sizes and positions that are zero before layout.
 * Visibility changes go through showControls, showSettingsPanel, hideControls and
 * hideControlsPanels, which then refresh the layout, subtitle padding, clock position and seek
 * hint in a fixed order.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.SubtitleView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlevan.pawplay.R;
import com.renlevan.pawplay.ui.widget.OutlineTextClock;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.ExceptionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class PlayerOverlayController {

    public final View rootView;
    public final PlayerListener playerListener;
    public final AspectRatioFrameLayout aspectRatioFrame;
    public final SurfaceView surfaceView;
    public final View dimOverlay;
    public final View touchZoneTop;
    public final SubtitleView subtitleView;
    public final OutlineTextClock standaloneClock;
    public final View bufferingContainer;
    public final ProgressBar bufferingIndicator;
    public final View playbackControls;
    public final View topInfoPanel;
    public final View topSettingsPanel;
    public final TextView videoTitle;
    public final ImageView videoPoster;
    public final TextView posterPlaceholderText;
    public final TextView posterNumberBadge;
    public final TextView textEndsAt;
    public final TextView badgeResolution;
    public final TextView badgeAudio;
    public final TextView badgeSubtitle;
    public final AppCompatButton playPauseButton;
    public final ImageButton rewindButton;
    public final ImageButton ffwdButton;
    public final ImageButton prevButton;
    public final ImageButton nextButton;
    public final SeekBar seekBar;
    public final SeekThumbDrawable seekThumb;
    public final FrameLayout seekTimeHintContainer;
    public final TextView seekTimeHint;
    public final TextView timeCurrent;
    public final TextView timeDuration;
    public final TextView qualityButton;
    public final TextView speedButton;
    public final ImageButton resizeButton;
    public final ImageButton playlistButton;
    public final AppCompatButton audioButton;
    public final AppCompatButton subsButton;
    public final ImageButton settingsButton;
    public final View titleContainer;
    public final TextView settingTitle;
    public final ImageView settingsCategoryIcon;
    public final TextView settingValue;
    public final View settingsPrevButton;
    public final View settingsNextButton;
    public final RecyclerView optionsRecycler;
    public final OptionsAdapter optionsAdapter;
    public final View errorScreen;
    public final TextView errorText;
    public final TextView errorDetails;
    public final TextView updateButton;
    public final View seekOverlay;
    public final TextView seekDeltaText;
    public final TextView seekTargetTime;
    public final View gestureIndicatorContainer;
    public final ImageView gestureIcon;
    public final ProgressBar gestureProgress;
    public final TextView gestureText;
    public final View rewindOverlay;
    public final View ffwdOverlay;
    public final TextView rewindText;
    public final TextView ffwdText;
    public final View prevSwipeOverlay;
    public final ImageView prevSwipeIcon;
    public final TextView prevSwipeTitle;
    public final TextView prevSwipeHint;
    public final View nextSwipeOverlay;
    public final ImageView nextSwipeIcon;
    public final TextView nextSwipeTitle;
    public final TextView nextSwipeHint;
    public final Handler mainHandler;
    public final View playerOverlayContent;
    /**
     * Original bottom margin of the overlay content, captured before any compact-layout change so
     * updateLayoutForMode can restore it or halve it.
     */
    public final int overlayBottomMargin;
    public final Flow primaryActionsFlow;
    /**
     * Fixed order of the primary action buttons; moveFocus and updatePrimaryActionsWrap only ever
     * consider views in this list.
     */
    public final List<View> primaryActions;
    /**
     * seekBarTopMargin, the controls' top and bottom padding and infoPanelBottomMargin below hold
     * the layout's original values, used as the non-compact targets in updateLayoutForMode and
     * showControls.
     */
    public final int seekBarTopMargin;
    public final int controlsPaddingTop;
    public final int controlsPaddingBottom;
    public final int infoPanelBottomMargin;
    public final TextView pausedLabel;
    public final View playerBrand;
    public final View controlsScrim;
    public final OverlayAction hideGestureRunnable;
    public final SimpleDateFormat shortTimeFormat;
    public final SimpleDateFormat longTimeFormat;
    public final SeekFocusListener seekFocusListener;
    public final LayoutChangeListener layoutChangeListener;
    public final SeekTextWatcher seekTextWatcher;
    /**
     * True while a settings or help side panel is up; isControlsVisible reports false in this
     * state even if playbackControls itself is visible.
     */
    public boolean settingsOpen;
    public boolean standaloneClockEnabled;
    public boolean paused;
    /** The next-item panel; the player layout has none, so it stays null. */
    public View nextItemPanel;
    /**
     * Last value passed to primaryActionsFlow.setMaxElementsWrap; -1 means no limit and 2 means at
     * most two elements per row, and it is compared so the Flow is only touched on change.
     */
    public int maxElementsWrap;
    public Dialog playlistDialog;
    public PlaylistAdapter playlistModel;
    public Function0 playlistDismissListener;
    public Dialog helpDialog;
    public Function0 helpDismissListener;
    public Function0 errorDismissListener;
    /**
     * Once set, the update and show methods that check it return immediately without touching any
     * view.
     */
    public boolean released;
    /**
     * Incremented by closeFragmentDialogs when not restoring; showHelpDialog captures the current
     * value so its dismiss listener receives the generation that was current when the dialog
     * opened.
     */
    public long seekGeneration;
    public boolean showNextButton;
    /**
     * Id of the view focused when the controls were last hidden; restoreFocus refocuses it. Starts
     * at the play/pause button.
     */
    public int lastFocusId;
    /**
     * Last fraction sent to subtitleView; 0.08 is also the floor used by updateBottomPadding, so
     * the starting value matches the hidden-controls state.
     */
    public float bottomPaddingFraction;

    public PlayerOverlayController(View root, PlayerListener listener) {
        rootView = root;
        playerListener = listener;
        aspectRatioFrame = (AspectRatioFrameLayout) root.findViewById(R.id.aspect_ratio_frame);
        surfaceView = (SurfaceView) root.findViewById(R.id.surface_view_standard);
        dimOverlay = root.findViewById(R.id.dim_overlay);
        touchZoneTop = root.findViewById(R.id.touch_zone_top);
        subtitleView = (SubtitleView) root.findViewById(R.id.subtitle_view);
        standaloneClock = (OutlineTextClock) root.findViewById(R.id.standalone_clock);
        bufferingContainer = root.findViewById(R.id.buffering_container);
        bufferingIndicator = (ProgressBar) root.findViewById(R.id.buffering_indicator);
        playbackControls = root.findViewById(R.id.playback_controls);
        topInfoPanel = root.findViewById(R.id.top_info_panel);
        topSettingsPanel = root.findViewById(R.id.top_settings_panel);
        // The info panel and settings panel children are looked up inside their own panels, so the
        // same id in another part of the tree cannot be picked up by mistake.
        videoTitle = (TextView) topInfoPanel.findViewById(R.id.video_title);
        videoPoster = (ImageView) topInfoPanel.findViewById(R.id.video_poster);
        posterPlaceholderText = (TextView) topInfoPanel.findViewById(R.id.poster_placeholder_text);
        this.posterNumberBadge = (TextView) topInfoPanel.findViewById(R.id.poster_number_badge);
        TextClock textClock = (TextClock) topInfoPanel.findViewById(R.id.text_clock);
        textEndsAt = (TextView) topInfoPanel.findViewById(R.id.text_ends_at);
        badgeResolution = (TextView) topInfoPanel.findViewById(R.id.badge_resolution);
        badgeAudio = (TextView) topInfoPanel.findViewById(R.id.badge_audio);
        badgeSubtitle = (TextView) topInfoPanel.findViewById(R.id.badge_subtitle);
        playPauseButton = (AppCompatButton) playbackControls.findViewById(R.id.button_play_pause);
        rewindButton = (ImageButton) playbackControls.findViewById(R.id.button_rewind);
        ffwdButton = (ImageButton) playbackControls.findViewById(R.id.button_ffwd);
        prevButton = (ImageButton) playbackControls.findViewById(R.id.button_prev);
        nextButton = (ImageButton) playbackControls.findViewById(R.id.button_next);
        seekBar = (SeekBar) playbackControls.findViewById(R.id.seek_bar);
        seekThumb = new SeekThumbDrawable(root.getContext());
        seekTimeHintContainer = (FrameLayout) playbackControls.findViewById(R.id.seek_time_hint_container);
        seekTimeHint = (TextView) playbackControls.findViewById(R.id.seek_time_hint);
        timeCurrent = (TextView) playbackControls.findViewById(R.id.time_current);
        timeDuration = (TextView) playbackControls.findViewById(R.id.time_duration);
        qualityButton = (TextView) playbackControls.findViewById(R.id.button_quality);
        speedButton = (TextView) playbackControls.findViewById(R.id.button_speed);
        resizeButton = (ImageButton) playbackControls.findViewById(R.id.button_resize);
        playlistButton = (ImageButton) playbackControls.findViewById(R.id.button_playlist);
        audioButton = (AppCompatButton) playbackControls.findViewById(R.id.button_audio);
        subsButton = (AppCompatButton) playbackControls.findViewById(R.id.button_subs);
        settingsButton = (ImageButton) playbackControls.findViewById(R.id.button_settings);
        titleContainer = topSettingsPanel.findViewById(R.id.title_container);
        settingTitle = (TextView) topSettingsPanel.findViewById(R.id.setting_title);
        settingsCategoryIcon = (ImageView) topSettingsPanel.findViewById(R.id.settings_category_icon);
        settingValue = (TextView) topSettingsPanel.findViewById(R.id.setting_value);
        settingsPrevButton = topSettingsPanel.findViewById(R.id.btn_settings_prev);
        settingsNextButton = topSettingsPanel.findViewById(R.id.btn_settings_next);
        optionsRecycler = (RecyclerView) root.findViewById(R.id.options_recycler);
        optionsAdapter = new OptionsAdapter();
        errorScreen = root.findViewById(R.id.error_screen);
        errorText = (TextView) root.findViewById(R.id.error_text);
        errorDetails = (TextView) root.findViewById(R.id.error_details);
        updateButton = (TextView) playbackControls.findViewById(R.id.button_update);
        seekOverlay = root.findViewById(R.id.seek_overlay);
        seekDeltaText = (TextView) root.findViewById(R.id.seek_delta);
        seekTargetTime = (TextView) root.findViewById(R.id.seek_target_time);
        gestureIndicatorContainer = root.findViewById(R.id.gesture_indicator_container);
        gestureIcon = (ImageView) root.findViewById(R.id.gesture_icon);
        gestureProgress = (ProgressBar) root.findViewById(R.id.gesture_progress);
        gestureText = (TextView) root.findViewById(R.id.gesture_text);
        rewindOverlay = root.findViewById(R.id.rewind_overlay);
        ffwdOverlay = root.findViewById(R.id.ffwd_overlay);
        rewindText = (TextView) root.findViewById(R.id.rewind_text);
        ffwdText = (TextView) root.findViewById(R.id.ffwd_text);
        prevSwipeOverlay = root.findViewById(R.id.overlay_swipe_prev);
        prevSwipeIcon = (ImageView) root.findViewById(R.id.icon_swipe_prev);
        prevSwipeTitle = (TextView) root.findViewById(R.id.text_swipe_prev_title);
        prevSwipeHint = (TextView) root.findViewById(R.id.text_swipe_prev_hint);
        nextSwipeOverlay = root.findViewById(R.id.overlay_swipe_next);
        nextSwipeIcon = (ImageView) root.findViewById(R.id.icon_swipe_next);
        nextSwipeTitle = (TextView) root.findViewById(R.id.text_swipe_next_title);
        nextSwipeHint = (TextView) root.findViewById(R.id.text_swipe_next_hint);
        mainHandler = new Handler(Looper.getMainLooper());
        playerOverlayContent = root.findViewById(R.id.player_overlay_content);
        // The margin and padding reads here take the layout's values before any method changes
        // them; the casts require these views to have margin layout params.
        ViewGroup.LayoutParams layoutParams = playerOverlayContent.getLayoutParams();
        overlayBottomMargin = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
        primaryActionsFlow = (Flow) playbackControls.findViewById(R.id.primary_actions);
        primaryActions = CollectionsKt.listOf(new View[]{playPauseButton, audioButton, subsButton, settingsButton, updateButton});
        ViewGroup.LayoutParams layoutParams2 = seekBar.getLayoutParams();
        seekBarTopMargin = ((ViewGroup.MarginLayoutParams) layoutParams2).topMargin;
        controlsPaddingTop = playbackControls.getPaddingTop();
        controlsPaddingBottom = playbackControls.getPaddingBottom();
        ViewGroup.LayoutParams layoutParams3 = topInfoPanel.getLayoutParams();
        infoPanelBottomMargin = ((ViewGroup.MarginLayoutParams) layoutParams3).bottomMargin;
        maxElementsWrap = -1;
        lastFocusId = R.id.button_play_pause;
        bottomPaddingFraction = 0.08f;
        pausedLabel = (TextView) topInfoPanel.findViewById(R.id.player_paused_label);
        playerBrand = root.findViewById(R.id.player_brand);
        controlsScrim = root.findViewById(R.id.player_controls_scrim);
        this.hideGestureRunnable = new OverlayAction(this, (byte) 3);
        this.shortTimeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        this.longTimeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        this.seekFocusListener = new SeekFocusListener(this);
        this.layoutChangeListener = new LayoutChangeListener(this, (byte) 3);
        this.seekTextWatcher = new SeekTextWatcher(this);
        DrawableCallbackWrapper drawableCallbackWrapper = new DrawableCallbackWrapper(this, (byte) 2);
        // The tint list is cleared so the custom thumb drawable keeps its own colors instead of
        // being tinted by the SeekBar.
        seekBar.setThumbTintList(null);
        seekBar.setThumb(seekThumb);
        // The thumb's callback is replaced with the wrapper after setThumb, which would otherwise
        // have installed the SeekBar as the callback.
        seekThumb.setCallback(drawableCallbackWrapper);
        seekBar.setOnFocusChangeListener(this.seekFocusListener);
        // The watcher is on timeCurrent, which updateTimeDisplay rewrites, so the seek hint text
        // can follow every time update.
        timeCurrent.addTextChangedListener(this.seekTextWatcher);
        // Layout changes of the bar, the hint container or the hint itself alter the coordinates
        // updateSeekHint uses, so all three share one listener.
        for (Object view : CollectionsKt.listOf(new View[]{seekBar, seekTimeHintContainer, seekTimeHint})) {
            ((View) view).addOnLayoutChangeListener(this.layoutChangeListener);
        }
        // Runs once now with nothing laid out: the hint skips positioning because widths are zero,
        // and updateSettingsWidth falls back to the display width.
        updateSeekHint();
        updateSettingsWidth();
        bufferingIndicator.setIndeterminateTintList(null);
        bufferingIndicator.setIndeterminateDrawable(new LoadingDrawable(this.rootView.getContext()));
        optionsRecycler.setAdapter(optionsAdapter);
        // The options list is not focusable itself, so D-pad focus lands on its items or elsewhere
        // rather than on the list container.
        optionsRecycler.setFocusable(false);
        optionsRecycler.setFocusableInTouchMode(false);
        // With no item animator, rows update in place without change animations.
        optionsRecycler.setItemAnimator(null);
        playerBrand.addOnLayoutChangeListener(new LayoutChangeListener(this, (byte) 4));
        standaloneClock.addOnLayoutChangeListener(new LayoutChangeListener(this, (byte) 5));
        rootView.addOnLayoutChangeListener(new LayoutChangeListener(this, (byte) 6));
        playbackControls.addOnLayoutChangeListener(new LayoutChangeListener(this, (byte) 7));
        // Each primary action gets its own listener so a button resize can re-evaluate the wrap
        // and focus geometry.
        for (View view2 : primaryActions) {
            view2.addOnLayoutChangeListener(new LayoutChangeListener(this, (byte) 8));
        }
        optionsRecycler.addOnLayoutChangeListener(new LayoutChangeListener(this, (byte) 0));
        rootView.findViewById(R.id.player_overlay_content).addOnLayoutChangeListener(new LayoutChangeListener(this, (byte) 1));
    }

    /**
     * Splits milliseconds by truncating division: 3725000 gives 1 h, 2 min, 5 s and formats as
     * "1:02:05"; 65000 has no hours and formats as "01:05". Hours are not padded and not capped at
     * 24.
     */
    public static String formatDuration(long durationMs) {
        long seconds = (durationMs / 1000) % 60;
        long minutes = (durationMs / 60000) % 60;
        long hours = durationMs / 3600000;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
        }
        return String.format(Locale.getDefault(), "%02d:%02d", Long.valueOf(minutes), Long.valueOf(seconds));
    }

    /** Shows the time hint above the seek bar and keeps it centred on the thumb. */
    public final void updateSeekHint() {
        if (this.released) {
            return;
        }
        SeekBar bar = this.seekBar;
        // The hint appears only while the controls are shown, the bar is enabled and it is focused
        // or pressed.
        boolean showHint = isControlsVisible() && bar.isEnabled() && (bar.hasFocus() || bar.isPressed());
        View container = this.seekTimeHintContainer;
        // GONE (8) while settings are open so it takes no room; otherwise INVISIBLE (4) keeps its
        // space when hidden, so showing it later does not shift the layout.
        container.setVisibility(this.settingsOpen ? 8 : showHint ? 0 : 4);
        String currentText = this.timeCurrent.getText().toString();
        TextView hint = this.seekTimeHint;
        // Text is copied only when it differs, avoiding a relayout on every time tick.
        if (!Intrinsics.areEqual(hint.getText().toString(), currentText)) {
            hint.setText(currentText);
        }
        // Positioning is skipped until both views have been measured; the layout listeners call
        // this again once they have.
        if (showHint && container.getWidth() > 0 && hint.getWidth() > 0) {
            Drawable thumb = bar.getThumb();
            if (thumb != null) {
                int left = bar.getLeft();
                // Converts the thumb's x from the bar's own coordinates into its parent's, e.g.
                // bar left 100, padding 20 and thumb offset 10 give an origin of 110.
                float thumbOrigin = bar.getPaddingLeft() + left - bar.getThumbOffset();
                // With a thumb centre of 300, a container left of 50 and a hint 80 wide, the
                // hint's left edge should be 410 - 50 - 40 = 320 inside the container.
                float target = thumb.getBounds().exactCenterX() + thumbOrigin - container.getLeft() - hint.getWidth() / 2.0f;
                int maxOffset = container.getWidth() - hint.getWidth();
                // Clamping keeps the hint inside the container (max 520 for a 600-wide container);
                // subtracting hint.getLeft turns the absolute target into a translation from where
                // layout placed it.
                hint.setTranslationX(MathUtil.clamp(target, 0.0f, maxOffset >= 0 ? maxOffset : 0) - hint.getLeft());
            }
        }
    }

    public final void updateSettingsWidth() {
        int margin;
        if (this.released) {
            return;
        }
        Resources resources = this.rootView.getResources();
        margin = resources.getDimensionPixelSize(R.dimen.screen_margin);
        // The panel is capped at 560 dp, scaled by the font scale but only between 1.0 and 1.2, so
        // large fonts widen it to at most 672 dp.
        float baseWidth = 560.0f * resources.getDisplayMetrics().density;
        // Example: density 2 and font scale 1.3 give 1.2 × 1120 = 1344 px; on a 1920 px wide root
        // with 48 px margins the available 1824 px is larger, so 1344 is used.
        int maxWidth = (int) (MathUtil.clamp(resources.getConfiguration().fontScale, 1.0f, 1.2f) * baseWidth);
        // Two screen margins are removed from the width, and the result is floored at 1 so a tiny
        // or unmeasured root never yields zero or a negative width.
        int w = getViewWidth() - (margin << 1);
        if (w < 1) {
            w = 1;
        }
        int desired = Math.min(w, maxWidth);
        ViewGroup.LayoutParams layoutParams = this.topSettingsPanel.getLayoutParams();
        // The cast requires the settings panel to sit in a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
        // Gravity 1 is horizontal centring; params are reassigned only on change to avoid a
        // needless layout request.
        if (params.width != desired || params.gravity != 1) {
            params.width = desired;
            params.gravity = 1;
            this.topSettingsPanel.setLayoutParams(params);
        }
    }

    /** Lifts subtitles above the overlay while the controls or the info panel are shown. */
    public final void updateBottomPadding() {
        int height = this.rootView.getHeight();
        // Before the root is laid out there is no height to divide by, so the current fraction is
        // kept.
        if (height > 0) {
            boolean visible = this.playerOverlayContent.getVisibility() == View.VISIBLE && (this.playbackControls.getVisibility() == View.VISIBLE || this.topInfoPanel.getVisibility() == View.VISIBLE);
            float margin = 8.0f * this.rootView.getResources().getDisplayMetrics().density;
            // Uses the overlay's top from the last layout pass, lifted by an 8 dp gap.
            float overlayTop = this.playerOverlayContent.getTop() - margin;
            float clamped = MathUtil.clamp(overlayTop, 0.0f, (float) height);
            // The fraction is the share of the height below that line: height 1080, top 700 and
            // density 2 give 1 - 684/1080 ≈ 0.367. Hidden overlays, and anything lower, fall back
            // to the 0.08 floor.
            float effective = visible ? MathUtil.clamp(1.0f - (clamped / height), 0.08f, 1.0f) : 0.08f;
            // Only a changed fraction is pushed to the subtitle view.
            if (effective != this.bottomPaddingFraction) {
                this.bottomPaddingFraction = effective;
                this.subtitleView.setBottomPaddingFraction(effective);
            }
        }
    }

    public final void updateTimeDisplay(long currentPosition, long duration, float playbackSpeed, boolean isLiveContent, long liveOffset) {
        int white = this.rootView.getContext().getColor(R.color.tv_white);
        int red = this.rootView.getContext().getColor(R.color.error_red);
        if (isLiveContent) {
            // An unset live offset counts as zero, so the clock shows the current wall time.
            long offset = liveOffset != -9223372036854775807L ? liveOffset : 0L;
            long wallMs = System.currentTimeMillis() - offset;
            // For live content the "current" field shows the wall-clock time of the playing
            // position, now minus the offset, as HH:mm:ss.
            this.timeCurrent.setText(this.longTimeFormat.format(new Date(wallMs)));
            long deltaMs = Math.abs(offset);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.rootView.getContext().getString(R.string.state_live));
            // Within a minute of the live edge only the live label is shown, in red on both
            // fields; further behind, it is followed by the negative distance, e.g. an offset of
            // 125000 ms adds "01:05"-style "-2:05" formatting via formatDuration.
            if (deltaMs < 60000) {
                this.timeDuration.setTextColor(red);
                this.textEndsAt.setTextColor(red);
            } else {
                stringBuilder.append(" ");
                stringBuilder.append(this.rootView.getContext().getString(R.string.seek_delta_format, "-", formatDuration(deltaMs)));
                this.timeDuration.setText(stringBuilder);
                this.timeDuration.setTextColor(white);
                this.textEndsAt.setTextColor(white);
            }
            // This final assignment is what the duration field keeps for live content.
            this.timeDuration.setText(stringBuilder.toString());
            this.textEndsAt.setText(this.rootView.getContext().getString(R.string.state_live));
            this.textEndsAt.setVisibility(View.VISIBLE);
            return;
        }
        this.timeCurrent.setText(formatDuration(currentPosition));
        this.timeDuration.setTextColor(white);
        this.textEndsAt.setTextColor(white);
        if (duration > 0) {
            long remaining = duration - currentPosition;
            // Remaining time is clamped to zero when the position runs past the duration.
            if (remaining < 0) remaining = 0;
            this.timeDuration.setText(this.rootView.getContext().getString(R.string.seek_delta_format, "-", formatDuration(remaining)));
            // The end time uses real time, so speed shortens it: 30 minutes remaining at 1.5× ends
            // 20 minutes from now.
            long realMs = (long) (remaining / playbackSpeed);
            long systemCompletionTime = System.currentTimeMillis() + realMs;
            this.textEndsAt.setText(this.rootView.getContext().getString(R.string.time_ends_at, this.shortTimeFormat.format(new Date(systemCompletionTime))));
            this.textEndsAt.setVisibility(View.VISIBLE);
            return;
        }
        // A non-positive duration means it is unknown: a dashed placeholder is shown and the end
        // time is hidden.
        this.timeDuration.setText("--:--");
        this.textEndsAt.setVisibility(View.GONE);
    }

    public final void updateLayoutForMode() {
        // Paused styling applies only while no settings panel is open.
        boolean isPausedMode = this.paused && !this.settingsOpen;
        this.pausedLabel.setVisibility(isPausedMode && isControlsVisible() && !isCompactLayout() ? 0 : 8);
        boolean reduceSize = isPausedMode && !isCompactLayout();
        // Unit 0 is raw pixels, which matches the pixel value getDimension returns.
        this.videoTitle.setTextSize(0, this.rootView.getResources().getDimension(reduceSize ? R.dimen.pause_title_size : R.dimen.page_title_size));
        this.videoTitle.setMaxLines(isPausedMode && isCompactLayout() ? 1 : 2);
        View findViewById = this.topInfoPanel.findViewById(R.id.info_badges_container);
        findViewById.setVisibility(!this.settingsOpen && !isCompactLayout() ? 0 : 8);
        float density = this.rootView.getResources().getDisplayMetrics().density;
        // Compact layouts shrink the controls' vertical padding to 4 dp; otherwise the values
        // captured in the constructor are restored.
        this.playbackControls.setPadding(this.playbackControls.getPaddingLeft(), isCompactLayout() ? (int) (4 * density) : this.controlsPaddingTop, this.playbackControls.getPaddingRight(), isCompactLayout() ? (int) (4 * density) : this.controlsPaddingBottom);
        // The seek bar has no top margin while settings are open, 2 dp in compact layouts, and its
        // original margin otherwise.
        int desiredSeekBarTopMargin = this.settingsOpen ? 0 : isCompactLayout() ? (int) (2 * density) : this.seekBarTopMargin;
        ViewGroup.LayoutParams layoutParams = this.seekBar.getLayoutParams();
        ViewGroup.MarginLayoutParams seekBarParams = (ViewGroup.MarginLayoutParams) layoutParams;
        // Each margin below is written back only when it differs, so repeated calls do not trigger
        // layout passes.
        if (seekBarParams.topMargin != desiredSeekBarTopMargin) {
            seekBarParams.topMargin = desiredSeekBarTopMargin;
            this.seekBar.setLayoutParams(seekBarParams);
        }
        int desiredInfoMargin = isCompactLayout() ? (int) (8 * density) : this.infoPanelBottomMargin;
        ViewGroup.LayoutParams layoutParams2 = this.topInfoPanel.getLayoutParams();
        ViewGroup.MarginLayoutParams infoParams = (ViewGroup.MarginLayoutParams) layoutParams2;
        if (infoParams.bottomMargin != desiredInfoMargin) {
            infoParams.bottomMargin = desiredInfoMargin;
            this.topInfoPanel.setLayoutParams(infoParams);
        }
        // Compact layouts halve the overlay's original bottom margin, e.g. 48 px becomes 24 px.
        int desiredOverlayMargin = isCompactLayout() ? this.overlayBottomMargin / 2 : this.overlayBottomMargin;
        ViewGroup.LayoutParams layoutParams3 = this.playerOverlayContent.getLayoutParams();
        ViewGroup.MarginLayoutParams overlayParams = (ViewGroup.MarginLayoutParams) layoutParams3;
        if (overlayParams.bottomMargin != desiredOverlayMargin) {
            overlayParams.bottomMargin = desiredOverlayMargin;
            this.playerOverlayContent.setLayoutParams(overlayParams);
        }
        // Margins changed above move the overlay, so the subtitle padding is recomputed last.
        updateBottomPadding();
    }

    public final void setDimAlpha(float alpha) {
        if (alpha > 0) {
            // The overlay is made visible before fading in, otherwise the alpha animation would
            // not be seen.
            this.dimOverlay.setVisibility(View.VISIBLE);
            this.dimOverlay.animate().alpha(alpha).setDuration(800L).start();
            return;
        }
        // Fading out is faster than fading in (300 ms against 800 ms) and runs an OverlayAction
        // when it ends.
        this.dimOverlay.animate().alpha(0).setDuration(300L).withEndAction(new OverlayAction(this, (byte) 1)).start();
    }

    /**
     * Slides each visible swipe overlay back out by maxTravel: previous to the left, next to the
     * right, each with its own end action.
     */
    public final void slideSwipeOverlays(int maxTravel) {
        if (this.prevSwipeOverlay.getVisibility() == View.VISIBLE) {
            this.prevSwipeOverlay.animate().translationX(-(float) maxTravel).setDuration(300L).withEndAction(new OverlayAction(this, (byte) 0)).start();
        }
        if (this.nextSwipeOverlay.getVisibility() == View.VISIBLE) {
            this.nextSwipeOverlay.animate().translationX(maxTravel).setDuration(300L).withEndAction(new OverlayAction(this, (byte) 2)).start();
        }
    }

    /**
     * Returns true only when it collapsed an open error log, so a caller can tell whether the
     * event was used; otherwise nothing changes.
     */
    public final boolean dismissErrorLog() {
        View findViewById = this.errorScreen.findViewById(R.id.error_log_scroll);
        if (this.errorScreen.getVisibility() == View.VISIBLE) {
            if (findViewById.getVisibility() == View.VISIBLE) {
                findViewById.setVisibility(View.GONE);
                Button toggleButton = this.errorScreen.findViewById(R.id.error_details_toggle);
                toggleButton.setText(R.string.error_details_show);
                // Focus goes to the toggle because the view that may have held it is now gone.
                toggleButton.requestFocus();
                return true;
            }
        }
        return false;
    }

    public final void closeFragmentDialogs(boolean restore) {
        // Showing states are read before anything is dismissed, since the decision at the end
        // depends on what was open.
        boolean helpShowing = this.helpDialog != null && this.helpDialog.isShowing();
        boolean playlistShowing = this.playlistDialog != null && this.playlistDialog.isShowing();
        // The help dialog's dismiss listener is removed first so dismissing it here does not run
        // that listener.
        if (this.helpDialog != null) {
            this.helpDialog.setOnDismissListener(null);
        }
        if (this.helpDialog != null) {
            this.helpDialog.dismiss();
        }
        this.helpDialog = null;
        if (!restore) {
            // Without restore, the generation moves on so a value captured earlier by
            // showHelpDialog no longer matches, and the playlist's adapter is detached from its
            // list.
            this.seekGeneration++;
            Dialog dialog = this.playlistDialog;
            if (dialog != null) {
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.playlist_recycler);
                if (recyclerView != null) {
                    recyclerView.setAdapter(null);
                }
            }
        }
        // The playlist dialog is dismissed but the field keeps its reference.
        if (this.playlistDialog != null) {
            this.playlistDialog.dismiss();
        }
        // Panels are hidden only when the help dialog was the one open; with the playlist also
        // showing, the screen is left as it is.
        if (helpShowing && !playlistShowing) {
            hideControlsPanels();
            if (restore) {
                restoreFocus();
            }
        }
    }

    /** Moves focus between the rows of primary action buttons, picking the horizontally closest one. */
    public final boolean moveFocus(View view, int direction) {
        View view2 = view;
        // Views outside primaryActions return false, leaving them to the normal focus search.
        if (view2 == null || !this.primaryActions.contains(view2)) {
            return false;
        }
        // Only FOCUS_DOWN moves down; every other direction is treated as moving up.
        boolean movingDown = direction == View.FOCUS_DOWN;
        ArrayList arrayList = new ArrayList();
        for (Object next : this.primaryActions) {
            View candidate = (View) next;
            // Candidates must be shown and lie entirely below the current view's bottom, or
            // entirely above its top.
            if (candidate.isShown()
                    && (movingDown ? candidate.getTop() > view2.getBottom() : candidate.getBottom() < view2.getTop())) {
                arrayList.add(next);
            }
        }
        Integer rowTop;
        // Moving down picks the nearest row below, the smallest top; moving up picks the nearest
        // row above, the largest top. rowTop stays null when no candidate exists.
        if (movingDown) {
            Iterator it = arrayList.iterator();
            if (it.hasNext()) {
                rowTop = ((View) it.next()).getTop();
                while (it.hasNext()) {
                    Integer top = ((View) it.next()).getTop();
                    if (rowTop.compareTo(top) > 0) {
                        rowTop = top;
                    }
                }
            } else {
                rowTop = null;
            }
        } else {
            Iterator it2 = arrayList.iterator();
            if (it2.hasNext()) {
                rowTop = ((View) it2.next()).getTop();
                while (it2.hasNext()) {
                    Integer top = ((View) it2.next()).getTop();
                    if (rowTop.compareTo(top) < 0) {
                        rowTop = top;
                    }
                }
            } else {
                rowTop = null;
            }
        }

        List rowViews = new ArrayList();
        for (Object next2 : arrayList) {
            int top = ((View) next2).getTop();
            // Only views whose top equals the chosen row exactly are kept, so buttons in one row
            // must share a top.
            if (rowTop != null && top == rowTop.intValue()) {
                rowViews.add(next2);
            }
        }

        View target = null;
        Iterator it3 = rowViews.iterator();
        if (it3.hasNext()) {
            target = (View) it3.next();
            if (it3.hasNext()) {
                // left + right is twice the centre, so comparing these sums compares centres
                // without dividing: current 100..300 gives 400; candidates 0..180 (diff 220) and
                // 200..400 (diff 200) pick the second. Ties keep the earlier view in
                // primaryActions order.
                int bestDistance = Math.abs(target.getLeft() + target.getRight() - (view2.getLeft() + view2.getRight()));
                do {
                    View candidate = (View) it3.next();
                    int distance = Math.abs(candidate.getLeft() + candidate.getRight() - (view2.getLeft() + view2.getRight()));
                    if (bestDistance > distance) {
                        target = candidate;
                        bestDistance = distance;
                    }
                } while (it3.hasNext());
            }
        }
        if (target != null) {
            target.requestFocus();
            return true;
        }
        // With no row below, moving down falls through to the seek bar if it is enabled.
        if (movingDown && this.seekBar.isEnabled()) {
            this.seekBar.requestFocus();
            return true;
        }
        return false;
    }

    public final boolean isCompactLayout() {
        int height = this.rootView.getHeight();
        // An unmeasured root is never treated as compact.
        if (height <= 0) {
            return false;
        }
        float density = this.rootView.getResources().getDisplayMetrics().density;
        float fontScale = this.rootView.getResources().getConfiguration().fontScale;
        // Compact means under 400 dp tall, scaled up by font scales above 1: a 720 px root at
        // density 2 is 360 dp and compact, while font scale 1.3 raises the threshold to 520 dp.
        return ((float) height) / density < 400.0f * (fontScale < 1.0f ? 1.0f : fontScale);
    }

    public final void showPosterOrPlaceholder(boolean hasValidArtwork) {
        // When true only the placeholder text is shown; when false the banner drawable is shown
        // instead. The number badge is hidden either way.
        if (hasValidArtwork) {
            this.videoPoster.setVisibility(View.GONE);
            this.posterNumberBadge.setVisibility(View.GONE);
            this.posterPlaceholderText.setVisibility(View.VISIBLE);
        } else {
            this.videoPoster.setVisibility(View.VISIBLE);
            this.videoPoster.setImageResource(R.drawable.tv_banner);
            this.posterNumberBadge.setVisibility(View.GONE);
            this.posterPlaceholderText.setVisibility(View.GONE);
        }
    }

    public final void hideControls() {
        // Focus is remembered only while the controls are visible, and only for a shown view other
        // than the root, so restoreFocus has a target to return to.
        if (isControlsVisible()) {
            View findFocus = this.rootView.findFocus();
            if (findFocus != null) {
                if (!findFocus.isShown() || findFocus.equals(this.rootView)) {
                    findFocus = null;
                }
                if (findFocus != null) {
                    this.lastFocusId = findFocus.getId();
                }
            }
        }
        this.playbackControls.setVisibility(View.GONE);
        this.controlsScrim.setVisibility(View.GONE);
        this.playerBrand.setVisibility(View.GONE);
        this.settingsOpen = false;
        // The listener is told the controls are hidden before the remaining panels are hidden.
        this.playerListener.setControlsVisible(Boolean.FALSE);
        this.topInfoPanel.setVisibility(View.GONE);
        this.optionsRecycler.setVisibility(View.GONE);
        updateInfoPanelTranslation();
        updateBottomPadding();
        // Focus is parked on the root container so it is not left on a view that just became GONE.
        this.rootView.findViewById(R.id.root_container).requestFocus();
        updateSeekHint();
        // Skips the thumb drawable's state animation so it does not animate while the controls are
        // hidden.
        this.seekThumb.jumpToCurrentState();
    }

    public final void hideErrorScreen() {
        this.errorScreen.setVisibility(View.GONE);
        // The listener stays set and runs on every call.
        Function0 listener = this.errorDismissListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * Unlike hideControls, this keeps lastFocusId, leaves the options list and focus alone and
     * does not notify playerListener.
     */
    public final void hideControlsPanels() {
        this.settingsOpen = false;
        this.playbackControls.setVisibility(View.GONE);
        this.controlsScrim.setVisibility(View.GONE);
        this.topInfoPanel.setVisibility(View.GONE);
        this.playerBrand.setVisibility(View.GONE);
        updateInfoPanelTranslation();
        updateBottomPadding();
        updateSeekHint();
    }

    public final void hideSeekOverlay() {
        this.seekOverlay.setVisibility(View.GONE);
    }

    public final boolean isControlsVisible() {
        return this.playbackControls.getVisibility() == View.VISIBLE && !this.settingsOpen;
    }

    /**
     * showControls first moves focus to the play/pause button; the remembered view then takes it
     * only if it still exists and is shown.
     */
    /** Overlay content (a command or an error) is shown with the controls. */
    public final void showContent(OverlayContent content, boolean focusControls) {
        showControls(focusControls);
    }

    public final void restoreFocus() {
        if (this.released) {
            return;
        }
        showControls(false);
        View findViewById = this.rootView.findViewById(this.lastFocusId);
        if (findViewById != null) {
            if (!findViewById.isShown()) {
                findViewById = null;
            }
            if (findViewById != null) {
                findViewById.requestFocus();
            }
        }
    }

    public final int getViewWidth() {
        int width = this.rootView.getWidth();
        // Before layout the root width is 0, so the display width is used instead.
        if (width > 0) {
            return width;
        }
        return this.rootView.getResources().getDisplayMetrics().widthPixels;
    }

    public final void applyResizeMode(ResizeMode mode, int zoomPercent) {
        int resizeMode;
        // The mode's ordinal picks the frame's resize mode; ordinals 0 and 2 both map to fit.
        switch (mode.ordinal()) {
            case 0:
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
                break;
            case 1:
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM;
                break;
            case 2:
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
                break;
            case 3:
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL;
                break;
            default:
                // For any other ordinal the method returns after Exhaustive.fail without changing
                // the frame.
                Exhaustive.fail();
                return;
        }
        this.aspectRatioFrame.setResizeMode(resizeMode);
        // Only SCALE applies the zoom, as a percentage: 125 scales the frame to 1.25 in both axes.
        // All other modes reset the scale to 1.
        if (mode == ResizeMode.SCALE) {
            float scale = zoomPercent / 100.0f;
            this.aspectRatioFrame.setScaleX(scale);
            this.aspectRatioFrame.setScaleY(scale);
        } else {
            this.aspectRatioFrame.setScaleX(1.0f);
            this.aspectRatioFrame.setScaleY(1.0f);
        }
    }

    public final void showControls(boolean focusSeekBar) {
        if (this.released) {
            return;
        }
        // Clearing settingsOpen first makes isControlsVisible true once the controls are visible,
        // which the later update calls rely on.
        this.settingsOpen = false;
        this.playerOverlayContent.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = this.playerOverlayContent.getLayoutParams();
        // Width -1 is MATCH_PARENT, undoing the narrowed width showSettingsPanel may have set.
        layoutParams.width = -1;
        this.playerOverlayContent.setLayoutParams(layoutParams);
        this.primaryActionsFlow.setVisibility(View.VISIBLE);
        for (View view : this.primaryActions) {
            view.setVisibility(View.VISIBLE);
        }
        // The update button is re-hidden after the loop unless showNextButton is set.
        this.updateButton.setVisibility(this.showNextButton ? 0 : 8);
        // Focusability and the top margin of the seek bar are restored here because
        // showSettingsPanel removes both.
        this.seekBar.setFocusable(true);
        ViewGroup.LayoutParams layoutParams2 = this.seekBar.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
        marginLayoutParams2.topMargin = this.seekBarTopMargin;
        this.seekBar.setLayoutParams(marginLayoutParams2);
        this.playbackControls.setVisibility(View.VISIBLE);
        this.controlsScrim.setVisibility(View.VISIBLE);
        this.playerBrand.setVisibility(View.VISIBLE);
        this.playerListener.setControlsVisible(Boolean.TRUE);
        this.topInfoPanel.setVisibility(View.VISIBLE);
        // These updates run after the visibility changes, since they read isControlsVisible and
        // view visibility.
        updateLayoutForMode();
        updatePrimaryActionsWrap();
        updateInfoPanelTranslation();
        if (focusSeekBar) {
            this.seekBar.requestFocus();
        } else {
            this.playPauseButton.requestFocus();
        }
        updateSeekHint();
    }

    public final void showGestureIndicator(int iconRes, int percent) {
        // Removes any pending post of hideGestureRunnable so an earlier scheduled run does not act
        // on this update; nothing here posts it again.
        this.mainHandler.removeCallbacks(this.hideGestureRunnable);
        this.gestureIndicatorContainer.setVisibility(View.VISIBLE);
        this.gestureProgress.setVisibility(View.VISIBLE);
        this.gestureIcon.setImageResource(iconRes);
        this.gestureProgress.setProgress(percent);
        // The same percent drives both the progress bar and the formatted text.
        this.gestureText.setText(this.rootView.getContext().getString(R.string.percentage_int_format, Integer.valueOf(percent)));
    }

    /** Keeps the controls beside a side dialog of the given width when there is room, else hides them. */
    public final void showSettingsPanel(int videoRectWidth) {
        this.settingsOpen = true;
        // The listener hears "not visible" even when the controls stay on screen beside the panel.
        this.playerListener.setControlsVisible(Boolean.FALSE);
        DisplayMetrics displayMetrics = this.rootView.getResources().getDisplayMetrics();
        int viewWidth = getViewWidth();
        // Side-by-side layout is only considered on roots at least 600 dp wide.
        boolean isWide = viewWidth / displayMetrics.density >= 600.0f;
        int dimensionPixelSize = this.rootView.getResources().getDimensionPixelSize(R.dimen.screen_margin);
        // Room left beside the dialog is the width minus the dialog and four screen margins: 1920
        // px, an 800 px dialog and 48 px margins leave 928 px.
        int i = viewWidth - videoRectWidth - dimensionPixelSize - (dimensionPixelSize * 3);
        boolean fitsBeside = false;
        if (isWide) {
            float minWidth = 300.0f * displayMetrics.density;
            float fontScale = this.rootView.getResources().getConfiguration().fontScale;
            // That room must be at least 300 dp times the font scale (never below 1): 600 px at
            // density 2, so 928 px fits.
            fitsBeside = i >= minWidth * (fontScale < 1.0f ? 1.0f : fontScale);
        }
        ViewGroup.LayoutParams layoutParams = this.playerOverlayContent.getLayoutParams();
        // The overlay is narrowed to the free room only when it fits and the dialog width is
        // known; otherwise it stays MATCH_PARENT.
        layoutParams.width = (!fitsBeside || videoRectWidth <= 0) ? -1 : i;
        this.playerOverlayContent.setLayoutParams(layoutParams);
        this.playerOverlayContent.setVisibility(fitsBeside ? View.VISIBLE : View.GONE);
        this.playbackControls.setVisibility(fitsBeside ? View.VISIBLE : View.GONE);
        // Primary actions are hidden and the seek bar made unfocusable so D-pad navigation cannot
        // land on controls behind the panel.
        this.primaryActionsFlow.setVisibility(View.GONE);
        for (View view : this.primaryActions) {
            view.setVisibility(View.GONE);
        }
        this.seekBar.setFocusable(false);
        ViewGroup.LayoutParams layoutParams2 = this.seekBar.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
        marginLayoutParams2.topMargin = 0;
        this.seekBar.setLayoutParams(marginLayoutParams2);
        // The info panel is shown whether or not the controls fit beside the panel.
        this.topInfoPanel.setVisibility(View.VISIBLE);
        this.controlsScrim.setVisibility(fitsBeside ? View.VISIBLE : View.GONE);
        updateLayoutForMode();
        updateInfoPanelTranslation();
        updateSeekHint();
    }

    public final void showError(PlaybackError playbackException, boolean isAudioOnly) {
        int i;
        final int errorCode = playbackException.errorCode;
        // Controls are hidden first, which also saves the focused view for later restoration.
        hideControls();
        int titleRes = isAudioOnly ? R.string.error_video_decoder : R.string.error_playback_title;
        this.errorText.setText(titleRes);
        // Walk the cause chain of the exception
        Sequence causes = SequencesKt.generateSequence(playbackException, new ErrorCauseSelector((byte) 14));
        ErrorPredicates httpErrorFilter = ErrorPredicates.HTTP_ERROR;
        HttpErrorInfo httpErrorInfo = (HttpErrorInfo) SequencesKt.firstOrNull(new FilteringSequence(causes, httpErrorFilter, (byte) 0));
        if (isAudioOnly) {
            i = R.string.error_audio_only_help;
        } else if (httpErrorInfo == null) {
            // Without an HTTP cause, specific error codes choose network, source or access help;
            // codes from 4000 up to but not including 5000 get decoder help, and the rest general
            // playback help.
            if (errorCode == 2001 || errorCode == 2002) {
                i = R.string.error_network_help;
            } else if (errorCode != 2005) {
                if (errorCode == 2006) {
                    i = R.string.error_access_help;
                } else {
                    i = (4000 <= errorCode && errorCode < 5000) ? R.string.error_decoder_help : R.string.error_playback_help;
                }
            } else {
                i = R.string.error_source_help;
            }
        } else {
            int statusCode = httpErrorInfo.statusCode;
            // HTTP 401 or 403 responses get access help; any other status gets source help.
            if (statusCode == 401 || statusCode == 403) {
                i = R.string.error_access_help;
            } else {
                i = R.string.error_source_help;
            }
        }

        TextView textView = (TextView) this.errorScreen.findViewById(R.id.error_message);
        textView.setText(i);
        StringBuilder sb = new StringBuilder();
        // Details hold the description, the code in brackets and the full stack trace, and pass
        // through DebugInfoRedactor before being shown.
        sb.append(playbackException.describe()).append(" (").append(errorCode).append(")\n");
        sb.append(ExceptionsKt.stackTraceToString(playbackException));
        String sb2 = sb.toString();
        this.errorDetails.setText(DebugInfoRedactor.redact(sb2));
        View findViewById = this.errorScreen.findViewById(R.id.error_log_scroll);
        // The log starts collapsed and the toggle text is reset, since the screen may still hold
        // state from a previous error.
        findViewById.setVisibility(View.GONE);
        Button button = (Button) errorScreen.findViewById(R.id.error_details_toggle);
        button.setText(R.string.error_details_show);
        button.setOnClickListener(new ClickAction(this, button, (byte) 4));
        ViewHelper.animateIn(errorScreen);
        // The background color depends on isAudioOnly.
        errorScreen.setBackgroundColor(Color.parseColor(isAudioOnly ? "#80000000" : "#CC000000"));
        errorScreen.setVisibility(View.VISIBLE);
        bufferingContainer.setVisibility(View.GONE);
        Button button2 = (Button) errorScreen.findViewById(R.id.error_primary);
        button2.setText(isAudioOnly ? R.string.error_continue_audio : R.string.error_retry);
        // The primary button's label and listener both depend on isAudioOnly, and it takes focus
        // so the D-pad starts there.
        button2.setOnClickListener(new ErrorRetryListener(isAudioOnly, this));
        button2.requestFocus();
    }

    public final void showSeekOverlay(long deltaMs, long targetMs, boolean isLive, long liveOffset) {
        this.seekOverlay.setVisibility(View.VISIBLE);
        // A zero delta is shown with a minus sign.
        String sign = deltaMs > 0 ? "+" : "-";
        long absoluteDelta = Math.abs(deltaMs);
        // Deltas under a minute show whole seconds, e.g. 15000 gives "15s"; longer ones use
        // formatDuration, e.g. 90000 gives "01:30".
        String timeStr = absoluteDelta < 60000 ? (absoluteDelta / 1000) + "s" : formatDuration(absoluteDelta);
        this.seekDeltaText.setText(this.rootView.getContext().getString(R.string.seek_delta_format, sign, timeStr));
        if (isLive) {
            long absOffset = Math.abs(liveOffset);
            // For live content targetMs is ignored; the wall-clock time now minus the absolute
            // offset is shown.
            this.seekTargetTime.setText(this.longTimeFormat.format(new Date(System.currentTimeMillis() - absOffset)));
        } else {
            this.seekTargetTime.setText(formatDuration(targetMs));
        }
    }

    public final void showHelpDialog(String helpText,
                                     String settingTitle,
                                     Integer childIndex,
                                     int settingIndex,
                                     boolean isCurrentSettingTinyScreen,
                                     DismissCallback callback) {
        // Blank help text opens nothing.
        if (this.released || StringsKt.isBlank(helpText)) {
            return;
        }
        // An existing help dialog is dismissed without its listener running, so only the new
        // dialog's listener is active.
        if (this.helpDialog != null) {
            this.helpDialog.setOnDismissListener(null);
        }
        if (this.helpDialog != null) {
            this.helpDialog.dismiss();
        }
        hideControls();
        // Captured now so the dismiss listener can later compare it with the generation then
        // current.
        long capturedSeekGeneration = this.seekGeneration;
        // With a child index, the open playlist dialog is hidden rather than dismissed and its
        // adapter detached, then both are handed to the dismiss listener to bring back.
        Dialog playlistToRestore = childIndex != null ? this.playlistDialog : null;
        RecyclerView recyclerView = playlistToRestore != null ? (RecyclerView) playlistToRestore.findViewById(R.id.playlist_recycler) : null;
        if (childIndex != null) {
            if (recyclerView != null) {
                recyclerView.setAdapter(null);
            }
            if (playlistToRestore != null) {
                playlistToRestore.hide();
            }
        }
        this.helpDialog = new Dialog(this.rootView.getContext(), R.style.Theme_App_SideMenuDialog);
        this.helpDialog.setContentView(R.layout.dialog_setting_help);

        ((TextView) this.helpDialog.findViewById(R.id.dialog_title)).setText(settingIndex);
        TextView textView = (TextView) this.helpDialog.findViewById(R.id.setting_help_text);
        String[] strArr = new String[2];
        strArr[0] = helpText;
        // The setting title is appended only when it is non-blank and differs from the help text;
        // the two parts are joined by a blank line.
        if (settingTitle != null && !StringsKt.isBlank(settingTitle) && !settingTitle.equals(helpText)) {
            strArr[1] = settingTitle;
        } else {
            strArr[1] = null;
        }
        textView.setText(CollectionsKt.joinToString(ArraysKt.filterNotNull(strArr), "\n\n", "", "", -1, "...", null));
        this.helpDialog.findViewById(R.id.button_help_close).setOnClickListener(new DialogCloseListener(this.helpDialog, (byte) 3));
        final Dialog dialog = this.helpDialog;
        // The listener gets everything needed to undo this call: the generation, the hidden
        // playlist and its list, the tiny-screen flag and the callback.
        dialog.setOnDismissListener(new HelpDialogDismissListener(this, dialog, capturedSeekGeneration, childIndex, playlistToRestore, recyclerView, isCurrentSettingTinyScreen, callback));
        dialog.show();
        AnimUtils.applySlideIn(dialog, this.rootView, 420);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes;
        int width;
        // The window's width attribute is read after show and the slide-in; with no window the
        // width is 0, which keeps the overlay full width in showSettingsPanel.
        if (window != null && (attributes = window.getAttributes()) != null) {
            width = attributes.width;
        } else {
            width = 0;
        }
        showSettingsPanel(width);
        // Focus moves to the close button last, after showSettingsPanel has changed the controls
        // behind the dialog.
        dialog.findViewById(R.id.button_help_close).requestFocus();
    }

    /** Wraps the primary actions onto two rows when they do not fit in one. */
    public final void updatePrimaryActionsWrap() {
        // Skipped while hidden, since the measurement relies on the visible controls.
        if (!isControlsVisible()) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.playerOverlayContent.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        int maxDistance;
        // Before the overlay is measured, the root width minus its side margins is used as the
        // estimate, floored at 1.
        if (playerOverlayContent.getWidth() > 0) {
            maxDistance = playerOverlayContent.getWidth();
        } else {
            int available = getViewWidth() - marginLayoutParams.leftMargin - marginLayoutParams.rightMargin;
            maxDistance = available < 1 ? 1 : available;
        }
        int spacing = (int) (8 * rootView.getResources().getDisplayMetrics().density);

        ArrayList arrayList = new ArrayList();
        for (Object obj : primaryActions) {
            // GONE buttons take no room and are left out of the total.
            if (((View) obj).getVisibility() != View.GONE) {
                arrayList.add(obj);
            }
        }
        int sum = 0;
        for (Object obj : arrayList) {
            View view2 = (View) obj;
            int itemWidth;
            if (view2 instanceof TextView) {
                TextView textView = (TextView) view2;
                // Text buttons are sized by their measured text plus compound padding, rounded up
                // and kept within their min and max widths.
                itemWidth = (int) (float) Math.ceil(textView.getPaint().measureText(textView.getText().toString())
                        + textView.getCompoundPaddingLeft() + textView.getCompoundPaddingRight());
                int minWidth = textView.getMinWidth();
                if (itemWidth < minWidth) {
                    itemWidth = minWidth;
                }
                int maxWidth = textView.getMaxWidth();
                if (itemWidth > maxWidth) {
                    itemWidth = maxWidth;
                }
            } else {
                // Other views use their layout width, raised to their minimum width; a wrap or
                // match value is negative and so becomes the minimum.
                itemWidth = view2.getLayoutParams().width;
                int minimumWidth = view2.getMinimumWidth();
                if (itemWidth < minimumWidth) {
                    itemWidth = minimumWidth;
                }
            }
            sum += itemWidth;
        }
        int gaps = arrayList.size() - 1;
        // Widths 200, 150 and 150 with two 16 px gaps total 532; over a 500 px limit that sets 2,
        // otherwise -1.
        int wrapValue = spacing * (gaps >= 0 ? gaps : 0) + sum > maxDistance ? 2 : -1;
        if (wrapValue != this.maxElementsWrap) {
            this.maxElementsWrap = wrapValue;
            this.primaryActionsFlow.setMaxElementsWrap(wrapValue);
            // Layout is requested only when the value changed, so the controls re-wrap once.
            this.playbackControls.requestLayout();
        }
    }

    /** Shows the standalone clock and moves it below the brand logo when both are visible. */
    public final void updateInfoPanelTranslation() {
        int clockVisibility = (this.standaloneClockEnabled && !this.settingsOpen) ? 0 : 8;
        View clock = this.standaloneClock;
        clock.setVisibility(clockVisibility);

        // The brand shows with the controls, except in compact layouts when the clock is also
        // enabled.
        boolean playerBrandVisibility = isControlsVisible() && (!isCompactLayout() || !this.standaloneClockEnabled);
        this.playerBrand.setVisibility(playerBrandVisibility ? 0 : 8);
        float gap = 8.0f * this.rootView.getResources().getDisplayMetrics().density;
        float translationY = 0.0f;
        if (this.playerBrand.getVisibility() == View.VISIBLE && this.playerBrand.getHeight() > 0) {
            // The clock is pushed down so its top sits 8 dp below the brand: brand bottom 120, gap
            // 16 and clock top 40 give 96. Negative offsets leave it at 0.
            float offset = this.playerBrand.getBottom() + gap - clock.getTop();
            if (!(offset < 0.0f)) {
                translationY = offset;
            }
        }
        // The translation is written only when it changes.
        if (clock.getTranslationY() != translationY) {
            clock.setTranslationY(translationY);
        }
    }

    public final void showSwipeOverlay(float dragDistance, int maxTravel, String title, boolean isExitLabel) {
        this.gestureIndicatorContainer.setVisibility(View.GONE);

        // The threshold uses integer half of maxTravel, so 301 gives 150.
        boolean isPastThreshold = Math.abs(dragDistance) > (float) (maxTravel / 2);
        float alpha = isPastThreshold ? 1.0f : 0.7f;
        Context context = this.rootView.getContext();
        View activeOverlay;
        View inactiveOverlay;

        // A positive drag shows the previous overlay; zero or negative shows the next one.
        if (dragDistance > 0) {
            activeOverlay = this.prevSwipeOverlay;
            inactiveOverlay = this.nextSwipeOverlay;
        } else {
            activeOverlay = this.nextSwipeOverlay;
            inactiveOverlay = this.prevSwipeOverlay;
        }

        inactiveOverlay.setVisibility(View.GONE);
        activeOverlay.setVisibility(View.VISIBLE);
        // The overlay starts maxTravel off-screen and follows the finger: maxTravel 400 and drag
        // 150 put the previous overlay at -250.
        float translation = dragDistance > 0 ? -(float) maxTravel + dragDistance : maxTravel + dragDistance;
        activeOverlay.setTranslationX(translation);

        TextView textTitle = dragDistance > 0 ? this.prevSwipeTitle : this.nextSwipeTitle;
        TextView textHint = dragDistance > 0 ? this.prevSwipeHint : this.nextSwipeHint;
        ImageView imageIcon = dragDistance > 0 ? this.prevSwipeIcon : this.nextSwipeIcon;

        textTitle.setText(title);
        // The hint is fully opaque past the threshold and at 0.7 before it.
        textHint.setAlpha(alpha);

        // The exit label switches the icon and hint texts to the exit variants; otherwise the skip
        // icon matches the side and the hint uses the next-item texts.
        if (isExitLabel) {
            imageIcon.setImageResource(R.drawable.ic_exit);
            textHint.setText(isPastThreshold
                    ? context.getString(R.string.swipe_release_exit)
                    : context.getString(R.string.swipe_pull_exit));
        } else {
            int iconResId = dragDistance > 0 ? R.drawable.ic_skip_previous : R.drawable.ic_skip_next;
            imageIcon.setImageResource(iconResId);
            textHint.setText(isPastThreshold
                    ? context.getString(R.string.swipe_release_next)
                    : context.getString(R.string.swipe_pull_next));
        }
    }

    public final void updatePlaylistVisibleRange() {
        Dialog dialog = this.playlistDialog;
        // Each missing piece, the dialog, its list, a linear layout manager or the range label,
        // ends the method without changes.
        if (dialog == null) return;

        RecyclerView recyclerView = dialog.findViewById(R.id.playlist_recycler);
        if (recyclerView == null) return;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager l = layoutManager instanceof LinearLayoutManager
                ? (LinearLayoutManager) layoutManager
                : null;
        if (l == null) return;

        // Prefer completely visible items, fall back to partially visible ones
        View firstChild = l.K0(0, l.getChildCount(), true, false);
        int firstAdapterIndex = firstChild == null ? -1 : l.getPosition(firstChild);
        if (firstAdapterIndex == -1) {
            firstChild = l.K0(0, l.getChildCount(), false, true);
            firstAdapterIndex = firstChild == null ? -1 : l.getPosition(firstChild);
        }

        // The last index is searched from the final child backwards, with the same fallback from
        // complete to partial visibility.
        View lastChild = l.K0(l.getChildCount() - 1, -1, true, false);
        int lastAdapterIndex = lastChild == null ? -1 : l.getPosition(lastChild);
        if (lastAdapterIndex == -1) {
            lastChild = l.K0(l.getChildCount() - 1, -1, false, true);
            lastAdapterIndex = lastChild == null ? -1 : l.getPosition(lastChild);
        }

        TextView rangeText = dialog.findViewById(R.id.playlist_visible_range);
        if (rangeText == null) return;

        PlaylistAdapter adapter = playlistModel;
        int total = adapter != null ? adapter.getItemCount() : 0;
        // The label shows only when both indices were found in order and the adapter has items.
        boolean isVisible = firstAdapterIndex >= 0 && lastAdapterIndex >= firstAdapterIndex && total > 0;
        rangeText.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        if (rangeText.getVisibility() == View.VISIBLE) {
            // Adapter indices are zero-based and shown one-based: first 4, last 11 and 50 items
            // read as 5, 12 and 50.
            String newText = rootView.getContext().getString(
                    R.string.player_playlist_visible_range,
                    Integer.valueOf(firstAdapterIndex + 1),
                    Integer.valueOf(lastAdapterIndex + 1),
                    Integer.valueOf(total)
            );

            // Text is set only when it differs, avoiding relayouts while scrolling.
            if (!Intrinsics.areEqual(rangeText.getText().toString(), newText)) {
                rangeText.setText(newText);
            }
        }
    }
}
