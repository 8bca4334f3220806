// Stand-in for the Room TransactionElement, written from its callers: a coroutine context element
// (key TransactionMarker.key) that keeps the dispatcher a transaction runs on.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class DispatcherWrapper extends AbstractCoroutineContextElement {
    public final Object dispatcher;

    public DispatcherWrapper(Object dispatcher) {
        super(TransactionMarker.key);
        this.dispatcher = dispatcher;
    }
}
