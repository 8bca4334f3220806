// Stand-in for the lifecycle observer type the repeat-on-lifecycle block removes, written from its
// callers.
package unnamed;

public interface LifecycleObserverRef extends LifecycleObserver {
}
