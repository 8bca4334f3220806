// Stand-in for the AndroidX LifecycleEventObserver, written from its callers.
// An observer told every event of the lifecycle it is added to.
package unnamed;

public interface LifecycleListener extends LifecycleObserver {
    void onStateChanged(LifecycleSource source, LifecycleEvent event);
}
