/*
 * Delayed actions posted to a handler, picked by kind: 25 runs the options list's commit
 * callback, 26 is the debug logger's 250 ms poll (clears the pending flag and updates the stall
 * state), 29 is the fragment's hideControlsTask, posted 600 ms after the last double tap: it seeks
 * by the taps' tapCount seconds, resets the count and hides the tap overlays and the controls.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

public final class PauseAction implements Runnable {
    public final Object owner;
    public final byte kind;

    public PauseAction(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 25:
                ((TrackOptionsCallback) owner).run();
                break;
            case 26: {
                PlaybackDebugLogger logger = (PlaybackDebugLogger) owner;
                logger.updatePending = false;
                logger.updatePlaybackState(SystemClock.elapsedRealtime());
                break;
            }
            default: {
                PlayerFragment fragment = (PlayerFragment) owner;
                PlayerOverlayController controls = fragment.controls;
                d70 player = fragment.getPlayerViewModel().playerController.player;
                if (fragment.tapCount != 0 && player != null) {
                    fragment.getPlayerViewModel().seekTo(player.a0() + fragment.tapCount * 1000L, false);
                }
                fragment.tapCount = 0;
                if (controls != null) {
                    controls.ffwdOverlay.setVisibility(View.GONE);
                    controls.rewindOverlay.setVisibility(View.GONE);
                    controls.hideControls();
                }
                break;
            }
        }
    }
}
