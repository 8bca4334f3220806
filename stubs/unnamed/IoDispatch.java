// Stand-in for withContext(Dispatchers.IO), written from its callers: runs a block on the IO pool
// for a continuation.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatch {

    @SuppressWarnings("unchecked")
    public static Object runOnIo(Object block, Object continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) block, fe.real(continuation));
    }
}
