// Stand-in for the AndroidX lifecycle observer, written from its callers.
// Observers added to a LifecycleRegistry; one that is not a LifecycleListener gets these calls.
package unnamed;

public interface LifecycleObserver {
    default void onCreate(LifecycleOwner owner) {
    }

    default void onStart(LifecycleOwner owner) {
    }

    default void onResume(LifecycleOwner owner) {
    }

    default void onPause(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }

    default void onDestroy(LifecycleOwner owner) {
    }
}
