package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredValue implements Function0 {
    public final Options options;
    public final PlaybackDebugLogger owner;
    public final long position;

    public DeferredValue(PlaybackDebugLogger playbackDebugLogger, long position, Options options) {
        this.owner = playbackDebugLogger;
        this.position = position;
        this.options = options;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.owner.buildStateString(this.position, this.options);
    }
}
