// Stand-in for the kotlinx job-state list node (LockFreeLinkedListNode), written from its callers;
// kind is the node's marker and e appends a node to the list.
package unnamed;

public class iq0 {
    public final int kind;
    public iq0 next;

    public iq0(int kind) {
        this.kind = kind;
    }

    public final boolean e(iq0 node, int kind) {
        iq0 last = this;
        while (last.next != null) {
            last = last.next;
        }
        last.next = node;
        return true;
    }
}
