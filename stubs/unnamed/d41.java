// Stand-in for the kotlinx Mutex, written from its callers; the lock and queue are the runtime's.
// d waits for the lock, e unlocks it for an owner.
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class d41 implements CompletableHandle {
    public final Mutex mutex = MutexKt.Mutex(false);

    public final Object d(kotlin.coroutines.Continuation<? super Unit> continuation) {
        return mutex.lock(null, continuation);
    }

    public final void e(Object owner) {
        mutex.unlock(owner);
    }

    @Override
    public boolean isLocked() {
        return mutex.isLocked();
    }

    @Override
    public boolean tryLock(Object owner) {
        return mutex.tryLock(owner);
    }

    @Override
    public Object lock(Object owner, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return mutex.lock(owner, continuation);
    }

    @Override
    public SelectClause2<Object, Mutex> getOnLock() {
        return mutex.getOnLock();
    }

    @Override
    public boolean holdsLock(Object owner) {
        return mutex.holdsLock(owner);
    }

    @Override
    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
