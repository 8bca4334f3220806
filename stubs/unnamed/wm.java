// Stand-in for the kotlinx marker of a continuation that has completed (CompletedContinuation),
// written from its callers.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class wm implements eq {
    public static final wm n = new wm();

    private wm() {
    }

    @Override
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public Scheduler getRegistry() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}
