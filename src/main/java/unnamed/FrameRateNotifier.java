/*
 * Delivers an estimator's result on the main thread: only the watcher's current estimator
 * counts; the watcher is stopped, remembers the rate and tells the listener.
 */
package unnamed;

public final class FrameRateNotifier implements Runnable {
    public final StallWatcher watcher;
    public final FrameRateEstimator estimator;
    public final d70 player;
    public final Float frameRate;
    public final CompletionListener listener;
    public final EncodedFrame frame;
    public final ActionSupplier onTimeout;

    public FrameRateNotifier(StallWatcher watcher, FrameRateEstimator estimator, d70 player, Float frameRate, CompletionListener listener, EncodedFrame frame, ActionSupplier onTimeout) {
        this.watcher = watcher;
        this.estimator = estimator;
        this.player = player;
        this.frameRate = frameRate;
        this.listener = listener;
        this.frame = frame;
        this.onTimeout = onTimeout;
    }

    @Override
    public final void run() {
        if (watcher.frameListener != estimator) {
            return;
        }
        watcher.stop(player);
        if (frameRate == null) {
            onTimeout.invoke();
            return;
        }
        watcher.measuredFrameRate = frameRate;
        listener.onFrameRate(frameRate, frame);
    }
}
