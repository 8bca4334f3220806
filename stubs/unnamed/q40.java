// Stand-in for a one-field holder, written from its callers: the activity's FragmentController
// (m is its fb0 host), the helper's database reference, a bottom-sheet reference.
package unnamed;

public final class q40 {
    public Object m;

    public q40() {
    }

    public q40(Object m) {
        this.m = m;
    }
}
