// Stand-in for the kotlinx Semaphore that limits parallel decodes, written from its callers:
// a waits for a permit, c gives it back.
package unnamed;

import kotlinx.coroutines.sync.Semaphore;

public interface qp1 extends Semaphore {
    default Object a(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return acquire(continuation);
    }

    default void c() {
        release();
    }
}
