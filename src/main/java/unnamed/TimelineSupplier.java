/*
 * Builds, when asked, the debug logger's state summary at a time, with no stall reason.
 */
package unnamed;

public final class TimelineSupplier implements Task2 {
    public final PlaybackDebugLogger logger;
    public final long nowMs;

    public TimelineSupplier(PlaybackDebugLogger logger, long nowMs) {
        this.logger = logger;
        this.nowMs = nowMs;
    }

    @Override
    public final Object invoke() {
        return logger.buildStateString(nowMs, null);
    }
}
