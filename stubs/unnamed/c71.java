// Stand-in for merged library statics under a short name, written from their callers: C logs at
// info level, e closes a resource after a failed use (closeFinally), q closes one quietly, D
// registers a completion handler on a job, and x hands a lazily made value back.
package unnamed;

import android.util.Log;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class c71 {
    public static void C(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(AutoCloseable resource, Throwable cause) {
        AutoCloseableKt.closeFinally(resource, cause);
    }

    public static void q(Object resource) {
        if (resource instanceof AutoCloseable) {
            try {
                ((AutoCloseable) resource).close();
            } catch (Exception ignored) {
                // closed quietly
            }
        }
    }

    // The handler runs when the job completes, at once when it already has.
    public static DisposableHandle D(Job job, boolean invokeImmediately, Function1 handler) {
        return job.invokeOnCompletion(false, invokeImmediately, handler);
    }

    public static Object x(i72 value) {
        return value;
    }
}
