// Stand-in for the kotlinx coroutine base (AbstractCoroutine), written from its callers: the
// runtime's completion, cancellation and resume hooks are handed to the named members that
// subclasses override.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public abstract class BaseObserver extends AbstractCoroutine<Object> {
    public final CoroutineContext context;

    public BaseObserver(CoroutineContext context, boolean active) {
        super(context, true, active);
        this.context = context;
    }

    public void handleCancellation(Throwable cause, boolean handled) {
    }

    @Override
    protected final void onCancelled(Throwable cause, boolean handled) {
        handleCancellation(cause, handled);
    }

    public boolean isReusable() {
        return false;
    }

    @Override
    protected final boolean isScopedCoroutine() {
        return isReusable();
    }

    public void onNext(Object state) {
    }

    public void onError(Object state) {
        onNext(state);
    }

    @Override
    protected final void afterCompletion(Object state) {
        onNext(state);
    }

    @Override
    protected final void afterResume(Object state) {
        onError(state);
    }

    public String cancellationMessage() {
        return cancellationExceptionMessage();
    }

    public void cancelWith(CancellationException exception) {
        super.cancel(exception);
    }

    @Override
    public final void cancel(CancellationException exception) {
        cancelWith(exception);
    }

    public void cancelJob(CancellationException exception) {
        super.cancelInternal(exception);
    }

    @Override
    public final void cancelInternal(Throwable cause) {
        if (cause instanceof CancellationException) {
            cancelJob((CancellationException) cause);
        } else {
            super.cancelInternal(cause);
        }
    }
}
