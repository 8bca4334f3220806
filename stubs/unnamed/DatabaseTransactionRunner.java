// Stand-in for merged library statics (SupervisorJob, lazy, immutable list copy, Room's blocking
// transaction runner, continuation resume, input check), written from its callers.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class DatabaseTransactionRunner {

    public static CompletableJob createJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static kotlin.Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return new Lazy(mode, initializer);
    }

    public static List immutableCopy(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }

    public static void run(Resumable continuation, Object result) {
        continuation.resume(result);
    }

    // Runs block on the database's connection through TransactionCoroutine (inside a deferred
    // transaction for reads, an immediate one for writes, when asked) and returns its result.
    public static Object run(BaseDatabase database, boolean readOnly, boolean inTransaction, Function1 block) {
        TransactionCoroutine runner = new TransactionCoroutine(null, block, database, inTransaction, readOnly);
        return runner.invoke(new PooledConnection(new vx1(database.A())), null);
    }

    public static void checkInput(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
