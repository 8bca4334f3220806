/*
 * Dispatches a position event carrying the stored delay through the session reached from the
 * holder's source listener.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final long delay;
    public final OutputProvider holder;

    public ActionRunnable(final OutputProvider holder, final long delay) {
        this.holder = holder;
        this.delay = delay;
    }

    @Override
    public final void run() {
        SourceListener listener = (SourceListener) this.holder.source;
        AudioFocusController controller = ((ListenerBridge) listener).controller;
        EventHub mediaCodec = controller.session;
        EventStamp stamp = mediaCodec.getEncoder();
        // Event code 1010 is dispatched with the stamp taken just above, and the same stamp is
        // stored inside the event.
        mediaCodec.dispatch(stamp, 1010, new PositionEvent(stamp, this.delay));
    }
}
