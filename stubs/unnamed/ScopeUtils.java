// Stand-in for the CoroutineScope factory, written from its callers: create makes a scope from a
// context, cancel cancels the scope's job.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeUtils {

    public static kotlinx.coroutines.CoroutineScope create(CoroutineContext context) {
        return new fe.ScopeRef(CoroutineScopeKt.CoroutineScope(context));
    }

    public static void cancel(kotlinx.coroutines.CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
