// Stand-in for the saved-state owner as a lifecycle owner, written from its callers.
// f() is its lifecycle.
package unnamed;

public interface co1 extends LifecycleOwner {
    default LifecycleRegistry f() {
        return getLifecycle();
    }
}
