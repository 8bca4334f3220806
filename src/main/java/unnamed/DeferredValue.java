package unnamed;

public final class DeferredValue implements Task2 {
    public final Options options;
    public final PlaybackDebugLogger owner;
    public final long position;

    public DeferredValue(PlaybackDebugLogger playbackDebugLogger, long position, Options options) {
        this.owner = playbackDebugLogger;
        this.position = position;
        this.options = options;
    }

    @Override // unnamed.Task2
    public final Object invoke() {
        return this.owner.buildStateString(this.position, this.options);
    }
}
