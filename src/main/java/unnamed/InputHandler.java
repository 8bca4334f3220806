/*
 * Key input state of the player screen, read and updated by PlayerActivity.dispatchKeyEvent: the
 * accelerating seek with the focused seek bar (pending target, repeat count, commit and reset
 * tasks), the key swallowed until its release, the audio/subtitle strip, and the feedback and up
 * actions it triggers.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class InputHandler {
    public final PlayerFragment fragment;
    public final VideoPlayerViewModel viewModel;
    public final PlayerOverlayController overlay;
    public final TrackPanelViewModel trackPanel;
    public final PrefsHolder preferences;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Handler seekHandler = handler;
    public final InputHandlerTask commitSeekTask = new InputHandlerTask(this, (byte) 0);
    public final InputHandlerTask seekResetTask = new InputHandlerTask(this, (byte) 1);
    public final CacheCleaner hapticFeedback;
    public final CacheCleaner clickFeedback;
    public final CacheCleaner overlayUpAction;
    public final CacheCleaner upAction;
    public int consumedKeyCode;
    public int lastSeekKeyCode;
    public long lastSeekTime;
    public int seekRepeatCount;
    public long pendingSeekPosition = -1L;
    public String pendingSeekUri;
    public int pendingSeekItemIndex = -1;
    public long pendingSeekOffset;

    public InputHandler(PlayerFragment fragment) {
        this.fragment = fragment;
        this.viewModel = fragment.getPlayerViewModel();
        this.overlay = fragment.controls;
        this.trackPanel = fragment.getSettingsViewModel();
        this.preferences = viewModel.settings;
        this.hapticFeedback = new CacheCleaner(fragment, (byte) 0);
        this.clickFeedback = new CacheCleaner(fragment, (byte) 1);
        this.overlayUpAction = new CacheCleaner(fragment, (byte) 2);
        this.upAction = new CacheCleaner(fragment, (byte) 3);
    }

    public final void clearPendingSeek() {
        pendingSeekPosition = -1L;
        pendingSeekUri = null;
        pendingSeekItemIndex = -1;
        pendingSeekOffset = 0L;
        viewModel.isScaled = false;
        overlay.hideSeekOverlay();
    }

    /** Drops a key seek not yet committed; true when there was one. */
    public final boolean cancelPendingSeek() {
        if (pendingSeekPosition == -1L) {
            return false;
        }
        handler.removeCallbacks(commitSeekTask);
        clearPendingSeek();
        return true;
    }

    public final void reset() {
        cancelPendingSeek();
        seekHandler.removeCallbacks(seekResetTask);
        seekRepeatCount = 0;
        lastSeekKeyCode = 0;
        consumedKeyCode = 0;
    }

    public final void pause() {
        reset();
    }

    public final void release() {
        reset();
        handler.removeCallbacksAndMessages(null);
    }
}
