// Stand-in for the media source event listener, written from its callers.
// Told when media loads start and finish.
package unnamed;

public interface MediaEventListener {
    default void onLoadStarted(LoadEventInfo info, MediaLoadData data) {
    }

    default void onLoadCompleted(LoadEventInfo info, MediaLoadData data) {
    }
}
