// Stand-in for merged statics of the Kotlin coroutine intrinsics, written from its callers: s gives
// the intercepted continuation, a is the hook run as a coroutine suspends, u tells whether a bitmap
// config is the hardware one.
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class hl1 {

    public static kotlin.coroutines.Continuation<Object> s(Object continuation) {
        return IntrinsicsKt.intercepted(fe.real(continuation));
    }

    // Suspension hook: the runtime's debug probes attach here; without them nothing is recorded.
    public static void a(Object frame) {
    }

    public static boolean u(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }
}
