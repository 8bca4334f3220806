/*
 * Builds, when asked, the debug logger's state summary at a time, with the stall reason it
 * expects.
 */
package unnamed;

public final class StateSupplier implements Task2 {
    public final PlaybackDebugLogger logger;
    public final long nowMs;
    public final Options expected;

    public StateSupplier(PlaybackDebugLogger logger, long nowMs, Options expected) {
        this.logger = logger;
        this.nowMs = nowMs;
        this.expected = expected;
    }

    @Override
    public final Object invoke() {
        return logger.buildStateString(nowMs, expected);
    }
}
