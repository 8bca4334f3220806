// Stand-in for the lifecycle a view-target request is bound to, written from its callers (the shrunk
// code names it Job): attach adds an observer, detach removes it; targets that are not lifecycle
// observers are left alone.
package unnamed;

public interface Job {
    void addObserver(LifecycleObserver observer);

    void removeObserver(LifecycleObserver observer);

    default void attach(Object observer) {
        if (observer instanceof LifecycleObserver) {
            addObserver((LifecycleObserver) observer);
        }
    }

    default void detach(Object observer) {
        if (observer instanceof LifecycleObserver) {
            removeObserver((LifecycleObserver) observer);
        }
    }
}
