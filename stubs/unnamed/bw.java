// Stand-in for the holder of the IO dispatcher, written from its callers.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class bw {
    public static final CoroutineDispatcher o = Dispatchers.getIO();
}
