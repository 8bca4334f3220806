/*
 * Delayed actions posted to a handler, picked by kind: 25 runs the options list's commit
 * callback, 26 is the debug logger's 250 ms poll (clears the pending flag and updates the stall
 * state), 29 is the fragment's hideControlsTask (hides the player controls).
 */
package unnamed;

import android.os.SystemClock;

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
                PlayerOverlayController controls = ((PlayerFragment) owner).controls;
                if (controls != null) {
                    controls.hideControls();
                }
                break;
            }
        }
    }
}
