// Stand-in for the kotlinx context element that binds a ThreadLocal to a value while a coroutine
// runs (ThreadLocal.asContextElement), written from its callers.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Has no toString of its own, unlike the kotlinx element, which prints its value and its
 * ThreadLocal.
 */
public final class ThreadLocalElement implements ThreadContextElement<Object> {
    public final Object value;
    public final ThreadLocal<Object> threadLocal;
    private final LocalKey key;

    @SuppressWarnings("unchecked")
    public ThreadLocalElement(Object value, ThreadLocal<?> threadLocal) {
        this.value = value;
        this.threadLocal = (ThreadLocal<Object>) threadLocal;
        this.key = new LocalKey(threadLocal);
    }

    @Override
    public Object updateThreadContext(CoroutineContext context) {
        Object old = threadLocal.get();
        threadLocal.set(value);
        return old;
    }

    @Override
    public void restoreThreadContext(CoroutineContext context, Object oldState) {
        threadLocal.set(oldState);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return this.key.equals(key) ? (E) this : null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return this.key.equals(key) ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    // One key per ThreadLocal, so a nested binding of the same ThreadLocal replaces the outer one.
    static final class LocalKey implements CoroutineContext.Key<ThreadLocalElement> {
        final ThreadLocal<?> threadLocal;

        LocalKey(ThreadLocal<?> threadLocal) {
            this.threadLocal = threadLocal;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof LocalKey && ((LocalKey) other).threadLocal == threadLocal;
        }

        @Override
        public int hashCode() {
            return threadLocal.hashCode();
        }
    }
}
