// Stand-in for the shrunk name of a fragment transaction, written from its callers.
// q is the manager it commits to, g whether it goes to the back stack; e(container, fragment,
// tag, command) adds an op.
package unnamed;

public final class sd extends BackStackRecord {
    public final tb0 q;
    public boolean g;

    public sd(tb0 manager) {
        this.q = manager;
    }

    public final void e(int containerId, BaseFragment fragment, String tag, int command) {
        fragment.containerId = containerId;
        fragment.tag = tag;
        this.ops.add(new ComponentRecord(command, fragment));
    }
}
