// Stand-in for the Kotlin suspend lambda base (SuspendLambda), written from its callers.
// create(continuation, value) makes a fresh copy bound to a completion; invokeSuspend runs the body.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class ContinuationLambda extends SuspendLambda implements Continuation {
    // The context the body checks for cancellation.
    public final CoroutineContext context;

    public ContinuationLambda(int arity, Continuation completion) {
        super(arity, completion);
        this.context = completion != null ? completion.getContext() : null;
    }

    @Override
    public Scheduler getRegistry() {
        return Scheduler.of(getContext());
    }

    public abstract Continuation create(Continuation continuation, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (Object) create(fe.ref(completion, Continuation.class), fe.scope(value));
    }
}
