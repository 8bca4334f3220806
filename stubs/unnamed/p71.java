// Stand-in for the AndroidX WindowInsetsControllerCompat.Impl base, written from its callers.
/*
 * An insets controller for a window: C() hides the system bars, n() lets a swipe show them for a
 * moment. The statics the shrunk build merged into it: I rethrows a coroutine result that is a
 * failure, A rounds to an int, r logs a task-runner line and l formats a nanosecond duration for
 * it.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class p71 {
    public final Window window;

    public p71(Window window, tr1 keyboard) {
        this.window = window;
    }

    public void C() {
        View decor = window.getDecorView();
        // FULLSCREEN | HIDE_NAVIGATION
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | 0x4 | 0x2);
    }

    public void n() {
        View decor = window.getDecorView();
        // IMMERSIVE_STICKY in place of IMMERSIVE
        decor.setSystemUiVisibility((decor.getSystemUiVisibility() & ~0x800) | 0x1000);
    }

    public static void I(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static int A(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static void r(Logger logger, Object task, Object queue, String message) {
        logger.log(Level.FINE, queue + " " + String.format("%-22s", message) + ": " + task);
    }

    public static String l(long nanos) {
        String text;
        if (nanos <= -999_500_000L || nanos >= 999_500_000L) {
            text = (nanos + 500_000_000L) / 1_000_000_000L + " s ";
        } else if (nanos <= -999_500L || nanos >= 999_500L) {
            text = (nanos + 500_000L) / 1_000_000L + " ms";
        } else {
            text = (nanos + 500L) / 1_000L + " µs";
        }
        return String.format("%6s", text);
    }
}
