// Stand-in for the kotlinx cancellable continuation (CancellableContinuation), written from its
// callers: handle resumes it in the dispatcher's own thread, report hands it a boxed result,
// dispatch resumes it with a value and a handler for a value that arrives after cancellation.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public interface Handler2 extends CancellableContinuation<Object> {

    default void handle(Request dispatcher) {
        resumeUndispatched(dispatcher, Unit.INSTANCE);
    }

    default void report(Object result) {
        resumeWith(result);
    }

    @SuppressWarnings("unchecked")
    default void dispatch(Object value, Object onCancellation) {
        resume(value, onCancellation instanceof Function1 ? (Function1<? super Throwable, Unit>) onCancellation : null);
    }
}
