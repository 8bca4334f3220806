// Stand-in for merged library helpers (media3's Log, Kotlin's closeFinally) and the kind of the
// app's list item callback, written from its callers.
package unnamed;

import android.util.Log;

public final class AppUtil {
    // 0 compares list items as IdItem, 1 as HashItem, others as ItemAdapter.
    public final int kind;

    public AppUtil(int kind) {
        this.kind = kind;
    }

    public static void log(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            if (cause != null) {
                cause.addSuppressed(closeError);
            } else if (closeError instanceof RuntimeException) {
                throw (RuntimeException) closeError;
            } else {
                throw new RuntimeException(closeError);
            }
        }
    }
}
