// Stand-in for the Kotlin restricted suspend lambda base (RestrictedSuspendLambda) of sequence builders, written from its callers.
// create(completion, value) makes a fresh copy bound to a completion; invokeSuspend runs the body. The runtime's continuation machinery is its engine, so
// resuming it goes through its context's dispatcher.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public abstract class RestrictedSuspendLambdaBase implements CoroutineContinuation, CoroutineStackFrame {
    public final fe.Engine engine;

    public RestrictedSuspendLambdaBase(CoroutineContinuation completion) {
        this.engine = new fe.Engine(completion) {
            @Override
            protected Object step(Object result) {
                return RestrictedSuspendLambdaBase.this.invokeSuspend(result);
            }
        };
    }

    public abstract CoroutineContinuation create(CoroutineContinuation completion, Object value);

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return engine.getContext();
    }

    @Override
    public Scheduler getRegistry() {
        return Scheduler.of(engine.getContext());
    }

    @Override
    public void resumeWith(Object result) {
        engine.intercepted().resumeWith(result);
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return engine.getCallerFrame();
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
