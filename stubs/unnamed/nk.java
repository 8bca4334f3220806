// Stand-in for the kotlinx node of a child job (ChildHandleNode), written from its callers.
package unnamed;

public final class nk {
    public final kotlinx.coroutines.Job job;
    public nk next;

    public nk(kotlinx.coroutines.Job job) {
        this.job = job;
    }
}
