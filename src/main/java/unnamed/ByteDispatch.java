/*
 * Wraps a Function0 whose runtime type is ViewModelFactory and returns its invoke() result as a TaskResult.
 * Both kind branches do the same thing, so kind never changes the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ByteDispatch implements Function0 {
    public final byte kind;
    public final Function0 source;

    public ByteDispatch(Function0 source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Function0 source = this.source;

        if (kind != 0) {
            return (TaskResult) ((ViewModelFactory) source).invoke();
        } else {
            return (TaskResult) ((ViewModelFactory) source).invoke();
        }
    }
}
