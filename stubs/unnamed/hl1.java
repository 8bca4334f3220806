// Stand-in for merged statics of the Kotlin coroutine intrinsics, written from its callers: s gives
// the intercepted continuation, a is the hook run as a coroutine suspends, u tells whether a bitmap
// config is the hardware one.
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class hl1 {

    public static kotlin.coroutines.Continuation<Object> s(kotlin.coroutines.Continuation<Object> continuation) {
        // The suspend lambdas written against the shrunk types run on an engine continuation.
        if (continuation instanceof SuspendLambdaBase) {
            return ((SuspendLambdaBase) continuation).engine.intercepted();
        }
        if (continuation instanceof RestrictedSuspendLambdaBase) {
            return ((RestrictedSuspendLambdaBase) continuation).engine.intercepted();
        }
        if (continuation instanceof cy1) {
            return ((cy1) continuation).engine.intercepted();
        }
        return IntrinsicsKt.intercepted(continuation);
    }

    // Suspension hook: the runtime's debug probes attach here; without them nothing is recorded.
    public static void a(kotlin.coroutines.Continuation<?> frame) {
    }

    public static boolean u(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }
}
