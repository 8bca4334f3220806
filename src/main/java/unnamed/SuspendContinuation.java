/*
 * Holds the suspended state of UpdateRepository.checkUpdate; resuming stores the result and calls
 * checkUpdate again with this same object.
 */
package unnamed;

public final class SuspendContinuation extends ContextHolder {
    public CompletableHandle frame;
    public int label;
    public Object result;
    public final UpdateRepository owner;

    public SuspendContinuation(UpdateRepository repository, ContextHolder contextHolder) {
        super(contextHolder);
        this.owner = repository;
    }

    @Override // unnamed.ContextHolder
    public final Object resumeWithValue(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkUpdate(this);
    }
}
