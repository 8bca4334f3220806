// Stand-in for the AndroidX Lifecycle, written from its callers.
// What the Kotlin repeat-on-lifecycle block reads: the current state and adding and removing
// observers (also as the Job a view-target request attaches to). LifecycleRegistry is the one
// implementation.
package unnamed;

public abstract class AppLifecycle implements Job {
    public abstract LifecycleState getCurrentState();

    public abstract void addObserver(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);
}
