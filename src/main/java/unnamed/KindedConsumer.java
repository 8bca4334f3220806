/*
 * Applies one Marker in a way fixed by the constructor: the Encoder constructor sets kind 0 and
 * hands the marker to an AnalyticsListener, while the marker-only constructor sets kind 1 and
 * writes it with an ElementWriter.
 */
package unnamed;

public final class KindedConsumer implements ListenerEvent {
    public final byte kind;
    public final Marker target;

    public KindedConsumer(Encoder encoder, Marker marker) {
        this.kind = 0;
        this.target = marker;
    }

    @Override
    public final void accept(final Object o) {
        // The argument must match kind, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                ((AnalyticsListener) o).onPlaybackParameters(target);
                int code = target.code;
                return;
            default:
                ((ElementWriter) o).write(target);
        }
    }

    public KindedConsumer(Marker marker) {
        this.kind = 1;
        this.target = marker;
    }
}
