/*
 * Click handling of the player controls, one kind per control (DeferredFragmentAction): 0/1
 * previous/next entry, 2 speed, 3 resize, 4 audio and 5 subtitle strip, 6 main menu, 7 playlist,
 * 8 quality, 9/10 previous/next choice in the strip, 11 next track kind in the strip, 12 closes
 * the strip, 13 and 14 show/hide the controls, 15 play/pause, 16/17 seek back/forward. Kind 20 is
 * the overlay's listener: shown controls get the current position and progress at once. As gesture
 * actions: 21 a confirmed single tap shows/hides the controls, 22 cancels a gesture (overlays and
 * drag state reset), 23 ends it when the finger lifts: a horizontal drag (TaskInvoker kind 7) then
 * seeks to its target with horizontal_swipe_action 1, and with 2, released past half the width,
 * plays the previous or next entry or leaves the player.
 */
package unnamed;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PlayerClickListener implements View.OnClickListener, PlayerListener, Function0 {
    public final PlayerFragment fragment;
    public final byte kind;

    public PlayerClickListener(PlayerFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PlayerFragment fragment = this.fragment;
        VideoPlayerViewModel viewModel = fragment.getPlayerViewModel();
        TrackPanelViewModel strip = fragment.getSettingsViewModel();
        PlayerOverlayController controls = fragment.controls;
        switch (kind) {
            case 0:
                viewModel.playPrevious();
                break;
            case 1:
                viewModel.playNext();
                break;
            case 2:
                fragment.showSpeedMenu(false);
                break;
            case 3:
                fragment.showZoomMenu(false);
                break;
            case 4:
            case 5: {
                List types = (List) viewModel.trackTypes.d();
                TrackPickerType type = kind == 4 ? TrackPickerType.AUDIO_TRACK : TrackPickerType.SUBTITLES;
                if (types != null && types.contains(type)) {
                    strip.selectedTrackType.h(type);
                    strip.show(types);
                }
                break;
            }
            case 6:
                fragment.showMainMenu(null);
                break;
            case 7:
                fragment.showPlaylist();
                break;
            case 8:
                fragment.showQualityMenu(false);
                break;
            case 9:
            case 10: {
                Object type = strip.selectedTrackType.d();
                if (type != null) {
                    viewModel.cycleTrack((TrackPickerType) type, kind == 9 ? -1 : 1);
                }
                break;
            }
            case 11: {
                List types = (List) viewModel.trackTypes.d();
                if (types != null) {
                    strip.selectNext(types);
                }
                break;
            }
            case 12:
                strip.close();
                break;
            case 13:
            case 14:
                if (controls.isControlsVisible()) {
                    controls.hideControls();
                } else {
                    controls.showControls(false);
                }
                break;
            case 15:
                viewModel.togglePlayPause();
                break;
            case 16:
                viewModel.seekBack();
                break;
            default:
                viewModel.seekForward();
                break;
        }
    }

    @Override
    public final Object invoke() {
        PlayerOverlayController controls = fragment.controls;
        if (kind == 21) {
            if (controls.isControlsVisible()) {
                controls.hideControls();
            } else {
                controls.showControls(false);
            }
            return kotlin.Unit.INSTANCE;
        }
        // 23 (the finger lifted) commits a horizontal drag; 22 (a cancel) only drops it.
        boolean seeking = fragment.controlsVisible;
        boolean swiping = fragment.isLongPressing;
        float swiped = fragment.startX;
        Boolean previous = fragment.pendingSeek;
        int width = fragment.requireContext().getResources().getDisplayMetrics().widthPixels;
        fragment.dragOffset = 0.0F;
        fragment.controlsVisible = false;
        fragment.isLongPressing = false;
        fragment.startX = 0.0F;
        fragment.pendingSeek = null;
        controls.hideSeekOverlay();
        if (swiping) {
            controls.slideSwipeOverlays(width);
        }
        if (kind == 23 && seeking) {
            fragment.getPlayerViewModel().seekTo(fragment.lastTapTime, false);
        } else if (kind == 23 && swiping && Math.abs(swiped) > width / 2) {
            if (fragment.resumePromptShown) {
                fragment.requireActivity().finish();
            } else if (Boolean.TRUE.equals(previous)) {
                fragment.getPlayerViewModel().playPrevious();
            } else {
                fragment.getPlayerViewModel().playNext();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void setControlsVisible(Boolean visible) {
        if (visible && fragment.controls != null) {
            fragment.updateProgress();
        }
    }

    @Override
    public final void setValue(Boolean visible) {
        setControlsVisible(visible);
    }
}
