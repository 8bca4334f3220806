// Stand-in for the AndroidX Lifecycle, written from its callers.
// What the Kotlin repeat-on-lifecycle block reads: the current state and adding and removing
// observers. LifecycleRegistry is the one implementation.
package unnamed;

public abstract class AppLifecycle {
    public abstract LifecycleState getCurrentState();

    public abstract void addObserver(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);
}
