// Stand-in for the Room invalidation tracker's per-table operation, written from its callers:
// leave a table's change trigger as it is, add it, or remove it.
package unnamed;

public enum ChangeKind {
    NO_OP,
    ADD,
    REMOVE
}
