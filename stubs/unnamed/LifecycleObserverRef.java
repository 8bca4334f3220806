// Stand-in for the observer type repeat-on-lifecycle removes, written from its callers.
package unnamed;

public interface LifecycleObserverRef extends LifecycleObserver {
}
