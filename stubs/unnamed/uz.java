// Stand-in for the Dispatchers holder, written from its callers: a is the default pool, b runs
// blocks in the caller's thread (Unconfined).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class uz {
    public static final yw a = new yw(Dispatchers.getDefault()) {
    };
    public static final CoroutineDispatcher b = Dispatchers.getUnconfined();
}
