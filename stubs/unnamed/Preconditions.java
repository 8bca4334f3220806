// Stand-in for merged Kotlin and coroutine statics, written from their callers: throwOnFailure
// rethrows a failed Result, readAll drains a stream, runOnActivity runs a suspend block for an
// activity that is still alive, and awaitJob awaits a deferred job's result.
package unnamed;

import android.app.Activity;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Deferred;

public final class Preconditions {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // Every byte left in the stream, in order.
    public static List<Object> readAll(InputStream input) throws IOException {
        return (List) ArraysKt.toList(ByteStreamsKt.readBytes(input));
    }

    // The block runs in a child scope of the caller's coroutine and ends with it; a destroyed
    // activity has nothing to show, so the block does not run.
    public static Object runOnActivity(Activity activity, Function2 block, Continuation continuation) {
        if (activity == null || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object awaitJob(Object job, Object continuation) {
        return ((Deferred) job).await((Continuation) continuation);
    }
}
