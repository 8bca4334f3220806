// Stand-in for the media3 analytics collector as renderer tasks see it, written from its callers.
/* createEvent() makes an event time for now; dispatch() (Dispatcher's) sends an event. */
package unnamed;

public abstract class EventDispatcher implements Dispatcher {
    public DispatchEvent createEvent() {
        return (DispatchEvent) createEncoder();
    }
}
