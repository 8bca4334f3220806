// Stand-in for the analytics event lambda of a decoder initialization, written from its callers.
/* Kind 0: video decoder initialized, kind 1: audio decoder initialized (name, init time, duration). */
package unnamed;

public final class CdmInvocation implements ListenerEvent {
    public final Encoder eventTime;
    public final String decoderName;
    public final long initializationDurationMs;
    public final long initializedTimestampMs;
    public final byte kind;

    public CdmInvocation(Encoder eventTime, String decoderName, long initializationDurationMs, long initializedTimestampMs, byte kind) {
        this.eventTime = eventTime;
        this.decoderName = decoderName;
        this.initializationDurationMs = initializationDurationMs;
        this.initializedTimestampMs = initializedTimestampMs;
        this.kind = kind;
    }

    @Override
    public final void accept(Object listener) {
        if (listener instanceof AnalyticsListener) {
            if (kind == 0) {
                ((AnalyticsListener) listener).onVideoDecoderInitialized(eventTime, decoderName, initializationDurationMs);
            } else {
                ((AnalyticsListener) listener).onAudioDecoderInitialized(eventTime, decoderName, initializationDurationMs);
            }
        }
    }
}
