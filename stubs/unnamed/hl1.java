// Stand-in for merged statics of the Kotlin coroutine intrinsics, written from its callers: s gives
// the intercepted continuation, a waits until the coroutine is cancelled, u tells whether a bitmap
// config is the hardware one.
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class hl1 {

    public static kotlin.coroutines.Continuation<Object> s(Object continuation) {
        return IntrinsicsKt.intercepted(fe.real(continuation));
    }

    // Suspends the coroutine until it is cancelled (awaitCancellation).
    @SuppressWarnings("unchecked")
    public static Object a(Object frame) {
        return kotlinx.coroutines.DelayKt.awaitCancellation((kotlin.coroutines.Continuation) fe.real(frame));
    }

    public static boolean u(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }
}
