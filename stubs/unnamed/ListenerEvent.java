// Stand-in for the media3 ListenerSet.Event, written from its callers.
/* One event for one listener: accept(listener) calls the listener's callback. */
package unnamed;

public interface ListenerEvent {
    void accept(Object listener);
}
