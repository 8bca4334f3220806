// Stand-in for the dispatchers holder, written from its callers; background is the IO pool.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ThreadPools {
    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
