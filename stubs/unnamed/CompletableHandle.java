// Stand-in for the kotlinx Mutex, written from its callers: release unlocks it for an owner.
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public interface CompletableHandle extends Mutex {
    default void release(Object owner) {
        unlock(owner);
    }
}
