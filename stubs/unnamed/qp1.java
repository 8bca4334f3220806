// Stand-in for the kotlinx Semaphore that limits parallel decodes, written from its callers:
// acquire waits for a permit, c gives it back.
package unnamed;

import kotlinx.coroutines.sync.Semaphore;

public interface qp1 extends Semaphore {
    default void c() {
        release();
    }
}
