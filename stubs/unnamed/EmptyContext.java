// Stand-in for Kotlin's EmptyCoroutineContext singleton (INSTANCE), written from its callers.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext extends Scheduler.Wrap {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
