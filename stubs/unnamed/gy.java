// Stand-in for the kotlinx job of a coroutine started by async (DeferredCoroutine), written from
// its callers; ho0 gives it await.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class gy extends ho0 {

    public gy(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }
}
