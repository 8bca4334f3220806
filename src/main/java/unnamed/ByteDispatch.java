/*
 * Wraps a Task2 whose runtime type is LazyTask and returns its invoke() result cast to TaskResult.
 * Both kind branches do the same thing, so kind never changes the result.
 */
package unnamed;

public final class ByteDispatch implements Task2 {
    public final byte kind;
    public final Task2 source;

    public ByteDispatch(Task2 source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Task2 source = this.source;

        if (kind != 0) {
            return (TaskResult) ((LazyTask) source).invoke();
        } else {
            return (TaskResult) ((LazyTask) source).invoke();
        }
    }
}
