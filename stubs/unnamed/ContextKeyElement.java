// Stand-in for a coroutine context element that only marks a context by its key (like a coroutine
// name), written from its callers.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ContextKeyElement extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<ContextKeyElement> KEY = new CoroutineContext.Key<ContextKeyElement>() {
    };

    public ContextKeyElement(CoroutineContext.Key<?> key) {
        super(key);
    }
}
