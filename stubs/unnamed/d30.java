// Stand-in for the empty coroutine context singleton (EmptyCoroutineContext), written from its
// callers.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class d30 {
    public static final CoroutineContext m = EmptyCoroutineContext.INSTANCE;
}
