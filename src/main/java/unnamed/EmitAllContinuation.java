/*
 * Serves as the saved state for a suspended ChannelEmitter.emitAll call: each resume stores the
 * value and sets the sign bit of label, which in Kotlin's suspend convention marks a resumption.
 * It then calls emitAll again with itself.
 */
package unnamed;

public final class EmitAllContinuation extends ContextHolder {
    public ValueCollector message;
    public Job result;
    public CancellableJobContinuation target;
    public boolean flag;
    public Object resultObject;
    public int label;

    public EmitAllContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object resumeWithValue(Object value) {
        this.resultObject = value;
        this.label |= Integer.MIN_VALUE;
        return ChannelEmitter.emitAll(null, null, false, this);
    }
}
