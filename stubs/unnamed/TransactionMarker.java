// Stand-in for the Room TransactionElement's context key, written from its callers: the element
// (DispatcherWrapper) is in a coroutine context while a transaction runs on it.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class TransactionMarker {
    public static final CoroutineContext.Key<DispatcherWrapper> key = new CoroutineContext.Key<DispatcherWrapper>() {
    };
}
