/*
 * Timeout of a frame-rate measurement (kind 5): when the estimator is still running after the
 * delay, it is stopped and the timeout action runs.
 */
package unnamed;

public final class DeferredTask implements Runnable {
    public final StallWatcher watcher;
    public final FrameRateEstimator estimator;
    public final d70 player;
    public final ActionSupplier onTimeout;
    public final byte kind;

    public DeferredTask(StallWatcher watcher, FrameRateEstimator estimator, d70 player, ActionSupplier onTimeout, byte kind) {
        this.watcher = watcher;
        this.estimator = estimator;
        this.player = player;
        this.onTimeout = onTimeout;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (watcher.frameListener == estimator) {
            watcher.stop(player);
            onTimeout.invoke();
        }
    }
}
