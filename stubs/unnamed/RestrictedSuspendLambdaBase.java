// Stand-in for the Kotlin restricted suspend lambda base (RestrictedSuspendLambda) of sequence builders, written from its callers.
// create(completion, value) makes a fresh copy bound to a completion; invokeSuspend runs the body.
// Kotlin classes extend it, so it is not a runtime continuation itself: its engine is (fe.real
// gives it), and resuming it goes through the engine's dispatcher.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class RestrictedSuspendLambdaBase implements CoroutineContinuation {
    public final fe.Engine engine;
    public final CoroutineContinuation completion;

    public RestrictedSuspendLambdaBase(CoroutineContinuation completion) {
        this.completion = completion;
        this.engine = new fe.Engine(fe.real(completion)) {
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
}
