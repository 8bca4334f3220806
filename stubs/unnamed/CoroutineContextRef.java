// Stand-in for the Kotlin CoroutineContext type, written from its callers.
// getElement looks an element up by key; combine adds a context (CoroutineContext.plus).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextRef extends CoroutineContext {
    default <E extends CoroutineContext.Element> E getElement(CoroutineContext.Key<E> key) {
        return get(key);
    }

    default CoroutineContextRef combine(CoroutineContext context) {
        return Scheduler.of(plus(context));
    }
}
