// Stand-in for Kotlin's Function1 (a one-argument function implemented by app lambdas), written
// from its callers. Its one method is invoke. A database block given to a transaction is a
// suspend () -> R, a Function1 of its continuation: Kotlin code runs it with execute().
package unnamed;

import kotlin.coroutines.Continuation;

public interface Mapper extends kotlin.jvm.functions.Function1 {
    default Object execute(Continuation continuation) {
        return invoke(continuation);
    }
}
