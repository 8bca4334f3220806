// Stand-in for the AndroidX lifecycle state, written from its callers.
// The states of a lifecycle in order, so that compareTo tells "at least STARTED" and the like.
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
