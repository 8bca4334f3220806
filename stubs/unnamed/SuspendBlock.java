// Stand-in for the Kotlin suspend lambda base (SuspendLambda), written from its callers.
// create(continuation, value) makes a fresh copy bound to a completion; invokeSuspend runs the body.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements ContinuationHandle {

    public SuspendBlock(int arity, ContinuationHandle completion) {
        super(arity, completion);
    }

    @Override
    public Scheduler getRegistry() {
        return Scheduler.of(getContext());
    }

    public abstract ContinuationHandle create(ContinuationHandle continuation, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (Object) create(fe.ref(completion, ContinuationHandle.class), fe.scope(value));
    }
}
