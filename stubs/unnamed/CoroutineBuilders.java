// Stand-in for the kotlinx launch and withContext builders, written from its callers: launch's last
// argument flags defaults as ua2.t's does; withContextSuspending runs a block in a context for a
// continuation.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineBuilders {

    public static dv1 launch(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        return ua2.t(scope, context, block, defaults);
    }

    @SuppressWarnings("unchecked")
    public static Object withContextSuspending(CoroutineContext context, Object block, Object continuation) {
        return BuildersKt.withContext(context, (Function2) block, fe.real(continuation));
    }
}
