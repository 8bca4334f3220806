// Stand-in for the media3 analytics collector as audio tasks see it, written from its callers.
/* getEncoder() makes an event time for now; dispatch() (Dispatcher's) sends an event. */
package unnamed;

public abstract class EventHub extends EventDispatcher {
    public EventStamp getEncoder() {
        return (EventStamp) createEncoder();
    }
}
