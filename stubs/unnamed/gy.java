// Stand-in for the kotlinx job of a coroutine started by async (DeferredCoroutine), written from
// its callers.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.selects.SelectClause1;

public class gy extends ho0 implements Deferred<Object> {

    public gy(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    @Override
    public Object await(kotlin.coroutines.Continuation<? super Object> continuation) {
        return awaitInternal((kotlin.coroutines.Continuation<Object>) continuation);
    }

    @Override
    public Object getCompleted() {
        return getCompletedInternal$kotlinx_coroutines_core();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SelectClause1<Object> getOnAwait() {
        return (SelectClause1<Object>) getOnAwaitInternal();
    }
}
