// Stand-in for the Kotlin suspend lambda base (SuspendLambda), written from its callers.
// k makes a fresh copy bound to a completion, o runs the body; n is the context the body checks.
// Kotlin classes extend it, so it is not a runtime continuation itself: its engine is (fe.real
// gives it), and resuming it goes through the engine's dispatcher.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class cy1 implements eq {
    public final int arity;
    public final CoroutineContext n;
    public final fe.Engine engine;

    public cy1(int arity, eq completion) {
        this.arity = arity;
        this.n = completion != null ? completion.getContext() : null;
        this.engine = new fe.Engine(fe.real(completion)) {
            @Override
            protected Object step(Object result) {
                return cy1.this.o(result);
            }
        };
    }

    public abstract eq k(eq continuation, Object value);

    public abstract Object o(Object result);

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
