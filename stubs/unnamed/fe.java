// Stand-in for the Kotlin coroutine continuation base (ContinuationImpl), written from its callers.
// Subclasses run their state machine in resumeWithValue; getRegistry is their context. ref() and
// scope() let the runtime's own continuations and scopes pass where the shrunk types are cast.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.CoroutineScope;

public abstract class fe extends ContinuationImpl implements eq {

    public fe(eq completion) {
        super(real(completion));
    }

    @Override
    public CoroutineContext getContext() {
        return getRegistry();
    }

    @Override
    protected void releaseIntercepted() {
        super.releaseIntercepted();
        releaseOwner();
    }

    public void releaseOwner() {
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return resumeWithValue(result);
    }

    public abstract Object resumeWithValue(Object value);

    @SuppressWarnings("unchecked")
    public static <T> T ref(Object continuation, Class<T> type) {
        if (continuation == null || type.isInstance(continuation)) {
            return (T) continuation;
        }
        return (T) new Ref(real(continuation));
    }

    // The runtime continuation behind one of the shrunk continuation types.
    @SuppressWarnings("unchecked")
    public static kotlin.coroutines.Continuation<Object> real(Object continuation) {
        if (continuation instanceof SuspendLambdaBase) {
            return ((SuspendLambdaBase) continuation).engine;
        }
        if (continuation instanceof Ref) {
            return ((Ref) continuation).delegate;
        }
        if (continuation == null || continuation instanceof kotlin.coroutines.Continuation) {
            return (kotlin.coroutines.Continuation<Object>) continuation;
        }
        eq other = (eq) continuation;
        return new kotlin.coroutines.Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return other.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                other.resumeWith(result);
            }
        };
    }

    public static Object scope(Object value) {
        if (value instanceof CoroutineScope && !(value instanceof vq)) {
            return new ScopeRef((CoroutineScope) value);
        }
        return value;
    }

    // The runtime continuation that runs a suspend lambda written against the shrunk types: it gives
    // the lambda its context and dispatcher, runs its steps and resumes its completion at the end.
    public abstract static class Engine extends ContinuationImpl {

        public Engine(kotlin.coroutines.Continuation<Object> completion) {
            super(completion);
        }

        protected abstract Object step(Object result);

        @Override
        protected Object invokeSuspend(Object result) {
            return step(result);
        }
    }

    // A runtime continuation seen through every continuation type of the shrunk code.
    public static final class Ref implements Continuation, ContinuationHandle, CoroutineContinuation, AwaitContext,
            Resumable, CoroutineStackFrame {
        public final kotlin.coroutines.Continuation<Object> delegate;

        public Ref(kotlin.coroutines.Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public Scheduler getRegistry() {
            return Scheduler.of(delegate.getContext());
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }

        @Override
        public CoroutineStackFrame getCallerFrame() {
            return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
        }

        @Override
        public StackTraceElement getStackTraceElement() {
            return null;
        }
    }

    // A runtime scope seen through every scope type of the shrunk code.
    public static final class ScopeRef implements vq, CoroutineScopeRef, cq {
        public final CoroutineScope scope;

        public ScopeRef(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }
    }
}
