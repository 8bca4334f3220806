// Stand-in for the Kotlin continuation type (Continuation), written from its callers: its context
// (getRegistry as the shrunk code reads it) and resumeWith. Kotlin classes extend the lambda bases
// that implement it, so it is not the runtime interface itself; fe.real gives the runtime's view.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface eq {
    CoroutineContext getContext();

    void resumeWith(Object result);

    Scheduler getRegistry();
}
