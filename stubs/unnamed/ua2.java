// Stand-in for the kotlinx coroutine builders, written from its callers: t launches a block and c
// starts one whose result can be awaited; the last argument flags defaults as the Kotlin call did
// (1: no context given). v adds a scope's context to a context, K gives a job's plain result.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ua2 {

    @SuppressWarnings("unchecked")
    public static dv1 t(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        dv1 job = new dv1(CoroutineContextKt.newCoroutineContext(scope, context), true);
        job.start(CoroutineStart.DEFAULT, job, (Function2) block);
        return job;
    }

    @SuppressWarnings("unchecked")
    public static gy c(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        gy job = new gy(CoroutineContextKt.newCoroutineContext(scope, context), true);
        job.start(CoroutineStart.DEFAULT, job, (Function2) block);
        return job;
    }

    public static CoroutineContext v(CoroutineScope scope, CoroutineContext context) {
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }

    public static Object K(Object state) {
        return state;
    }
}
