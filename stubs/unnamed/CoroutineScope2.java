// Stand-in for the kotlinx CoroutineScope type, written from its callers; context is the scope's
// coroutine context.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope2 extends kotlinx.coroutines.CoroutineScope {
    default CoroutineContext getContext() {
        return getCoroutineContext();
    }
}
