// Stand-in for the analytics event lambda of a renderer's readiness, written from its callers.
/* Tells analytics listeners renderer index (of track type kind) became ready or not. */
package unnamed;

public final class BlockEvent implements ListenerEvent {
    public final DispatchEvent eventTime;
    public final int index;
    public final byte kind;
    public final boolean ready;

    public BlockEvent(DispatchEvent eventTime, int index, byte kind, boolean ready) {
        this.eventTime = eventTime;
        this.index = index;
        this.kind = kind;
        this.ready = ready;
    }

    @Override
    public final void accept(Object listener) {
        if (listener instanceof AnalyticsListener) {
            ((AnalyticsListener) listener).onRendererReady(eventTime, index, kind, ready);
        }
    }
}
