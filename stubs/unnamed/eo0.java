// Stand-in for the kotlinx continuation that waits for a job's result (AwaitContinuation), written
// from its callers: v makes it cancellable, y adds a cancellation handler, u gives the result or
// the suspension marker.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class eo0 extends CancellableCont {
    public final ho0 job;

    public eo0(kotlin.coroutines.Continuation<Object> delegate, ho0 job) {
        super(1, delegate);
        this.job = job;
    }

    public final void v() {
        initCancellability();
    }

    public final void y(Function1<? super Throwable, Unit> handler) {
        invokeOnCancellation(handler);
    }

    public final Object u() {
        return getResult();
    }
}
