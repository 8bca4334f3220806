/*
 * The view model's frame-rate measurement: the running estimator (frameListener, also installed
 * on the player as its video frame listener), its handler and timeout, and the rate measured for
 * the current item. attach starts a new item, stop ends a measurement.
 */
package unnamed;

import android.os.Handler;

public final class StallWatcher {
    public FrameRateEstimator frameListener;
    public Handler handler;
    public DeferredTask timeoutTask;
    public Float measuredFrameRate;
    public Object pendingState;

    public final void attach(d70 player) {
        stop(player);
        measuredFrameRate = null;
    }

    public final void stop(d70 player) {
        if (handler != null && timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
        }
        if (player != null && frameListener != null && player.h0 == frameListener) {
            player.h0 = null;
        }
        timeoutTask = null;
        frameListener = null;
    }
}
