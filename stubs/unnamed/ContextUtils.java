// Stand-in for the Kotlin context combination (CoroutineContext.plus), written from its callers.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextUtils {

    public static CoroutineContextRef combineContexts(CoroutineContext first, CoroutineContext second) {
        return Scheduler.of(first.plus(second));
    }
}
