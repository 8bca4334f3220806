// Stand-in for the CoroutineScope factory, written from its callers.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeFactory {

    public static cq create(CoroutineContext context) {
        return new fe.ScopeRef(CoroutineScopeKt.CoroutineScope(context));
    }
}
