// Stand-in for the kotlinx job of a coroutine started by launch (StandaloneCoroutine), written from
// its callers.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class dv1 extends ho0 {

    public dv1(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    // True while the job runs.
    public final boolean b() {
        return isActive();
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
