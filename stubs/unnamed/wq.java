// Stand-in for the Kotlin coroutine singletons (CoroutineSingletons), written from its callers.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class wq {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
