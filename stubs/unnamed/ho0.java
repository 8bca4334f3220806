// Stand-in for the kotlinx coroutine job (JobSupport), written from its callers: the jobs that
// launch and async return, kept in fields typed Deferred too, so every one can be awaited. The
// short members are the shrunk names of the job's own operations.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.selects.SelectClause1;

public abstract class ho0 extends AbstractCoroutine<Object>
        implements Deferred<Object>, LaunchedTask, JobRef, vq, CoroutineScopeRef, cq {

    public ho0(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    // Cancels the job.
    public final void c(CancellationException cause) {
        cancel(cause);
    }

    // The job's state: nm0 while it runs, xm after a failure, else its result.
    public final Object G() {
        if (!isCompleted()) {
            return nm0.ACTIVE;
        }
        Throwable cause = getCompletionExceptionOrNull();
        if (cause != null) {
            return new xm(cause);
        }
        return getCompletedInternal$kotlinx_coroutines_core();
    }

    // Starts a lazy job; 1 if this call started it, 0 if it already ran.
    public final int U(Object state) {
        return start() ? 1 : 0;
    }

    // The next child to wait for after the given one; the runtime tracks children itself.
    public static nk O(nk node) {
        return node == null ? null : node.next;
    }

    // Waits for the child to finish; true when the wait was registered.
    public final boolean X(go0 state, nk child, Object result) {
        if (child.job == null || child.job.isCompleted()) {
            return false;
        }
        child.job.invokeOnCompletion(cause -> {
            o(A(state, result));
            return kotlin.Unit.INSTANCE;
        });
        return true;
    }

    // The final state for a finished job.
    public final Object A(go0 state, Object result) {
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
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

    // Runs after the job completes.
    public final void o(Object state) {
        afterCompletion(state);
    }
}
