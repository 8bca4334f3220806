// Stand-in for the Kotlin coroutine stack frame (CoroutineStackFrame), written from its callers;
// getSubscriber is the caller's frame.
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public interface Subscriber extends CoroutineStackFrame {
    Subscriber getSubscriber();

    @Override
    default CoroutineStackFrame getCallerFrame() {
        return getSubscriber();
    }

    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
