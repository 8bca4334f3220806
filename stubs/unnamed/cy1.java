// Stand-in for the Kotlin suspend lambda base (SuspendLambda) under its short names, written from its callers.
// k makes a fresh copy bound to a completion, o runs the body; n is the context the body checks.
// The engine that runs it is SuspendLambdaBase's.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class cy1 extends SuspendLambdaBase {
    public final CoroutineContext n;

    public cy1(int arity, eq completion) {
        super(arity, completion);
        this.n = completion != null ? completion.getContext() : null;
    }

    public abstract eq k(eq continuation, Object value);

    public abstract Object o(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return o(result);
    }
}
