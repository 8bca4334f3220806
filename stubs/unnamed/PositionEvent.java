// Stand-in for the analytics event of the audio position advancing, written from its callers.
/* Carries when playout started; the analytics listeners here have no callback for it. */
package unnamed;

public final class PositionEvent implements ListenerEvent {
    public final EventStamp eventTime;
    public final long playoutStartSystemTimeMs;

    public PositionEvent(EventStamp eventTime, long playoutStartSystemTimeMs) {
        this.eventTime = eventTime;
        this.playoutStartSystemTimeMs = playoutStartSystemTimeMs;
    }

    @Override
    public final void accept(Object listener) {
    }
}
