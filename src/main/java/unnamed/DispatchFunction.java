/*
 * Error-chain lambdas, picked by kind: 11 names a throwable (its simple class name), 12, 13 and 14
 * map a throwable to its cause (null ends the chain), for the error screen, the stats listener and
 * the debug logger.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class DispatchFunction implements Function1, ad0 {
    public final byte kind;

    public DispatchFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable error = (Throwable) value;
        if (kind == 11) {
            return error.getClass().getSimpleName();
        }
        Throwable cause = error.getCause();
        return cause == error ? null : cause;
    }
}
