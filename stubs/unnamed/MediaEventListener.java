// Stand-in for the media source event listener, written from its callers.
// Told when media loads start and finish.
package unnamed;

public interface MediaEventListener {
    default void onStarted(int windowIndex, EventTarget periodId, EventInfo loadInfo, EventData mediaData) {
    }

    default void onFinished(int windowIndex, EventTarget periodId, EventInfo loadInfo, EventData mediaData) {
    }
}
