/*
 * A mutable record linking an integer id and offset/count fields to a BaseFragment and a pair of
 * lifecycle states. The two id constructors differ only in isActive.
 */
package unnamed;

public final class ComponentRecord {
    public LifecycleState state;
    public LifecycleState pendingState;
    public int id;
    public int startOffset;
    public int endOffset;
    public BaseFragment owner;
    public boolean isActive;
    public int flags;
    public int count;

    public ComponentRecord(int version, BaseFragment entity, int size) {
        this.id = version;
        this.owner = entity;
        // Both id constructors start state and pendingState at RESUMED.
        this.isActive = true;
        this.state = LifecycleState.RESUMED;
        this.pendingState = LifecycleState.RESUMED;
    }

    public ComponentRecord(int version, BaseFragment entity) {
        this.id = version;
        this.owner = entity;
        this.isActive = false;
        this.state = LifecycleState.RESUMED;
        this.pendingState = LifecycleState.RESUMED;
    }

    /**
     * The no-argument form leaves every field at its default: null states and owner, zeros, and
     * inactive.
     */
    public ComponentRecord() {
    }
}
