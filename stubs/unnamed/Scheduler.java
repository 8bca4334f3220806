// Stand-in for the Kotlin CoroutineContext type held by continuations and coroutines, written from
// its callers. of() lets a runtime context pass where the shrunk code expects this type.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public interface Scheduler extends CoroutineContextRef {

    static Scheduler of(CoroutineContext context) {
        if (context instanceof Scheduler || context == null) {
            return (Scheduler) context;
        }
        if (context == EmptyCoroutineContext.INSTANCE) {
            return EmptyContext.INSTANCE;
        }
        return new Wrap(context);
    }

    // A runtime context seen through this type; every call goes to the wrapped context.
    class Wrap implements Scheduler {
        public final CoroutineContext context;

        public Wrap(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return context.minusKey(key);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Wrap ? context.equals(((Wrap) other).context) : context.equals(other);
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}
