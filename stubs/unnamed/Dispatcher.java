// Stand-in for the media3 ListenerSet event and analytics dispatch, written from its callers.
/*
 * dispatchTo(listener) runs an event on a listener; createEncoder() and dispatch() are the
 * analytics collector's (ou): an event time for now, and an event sent to its listeners.
 */
package unnamed;

public interface Dispatcher {
    default void dispatchTo(Object listener) {
    }

    default Encoder createEncoder() {
        return null;
    }

    default void dispatch(Encoder eventTime, int code, Object event) {
    }
}
