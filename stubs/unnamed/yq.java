// Stand-in for the kotlinx coroutine start modes (CoroutineStart), written from its callers.
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public final class yq {
    public static final CoroutineStart ATOMIC = CoroutineStart.ATOMIC;
}
