// Stand-in for the Kotlin suspend lambda base (SuspendLambda), written from its callers; the
// restricted base and cy1 (the same base under its short names) extend it.
// create(completion, value) makes a fresh copy bound to a completion; invokeSuspend runs the body.
// Kotlin classes extend it, so it is not a runtime continuation itself: its engine is (fe.real
// gives it), and resuming it goes through the engine's dispatcher.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class SuspendLambdaBase implements CoroutineContinuation {
    public final fe.Engine engine;

    public SuspendLambdaBase(int arity, eq completion) {
        this.engine = new fe.Engine(fe.real(completion)) {
            @Override
            protected Object step(Object result) {
                return SuspendLambdaBase.this.invokeSuspend(result);
            }
        };
    }

    // As in Kotlin's base: only the lambdas started through create override it.
    public CoroutineContinuation create(CoroutineContinuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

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
}
