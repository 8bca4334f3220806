/*
 * Background release of an HTTP client the player no longer uses (kind 4), run off the main
 * thread: a client that holds closable resources is closed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public class BackgroundJob extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object client;
    public final byte kind;

    public BackgroundJob(Object client, Continuation completion, byte kind) {
        super(2, completion);
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BackgroundJob(client, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BackgroundJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (client instanceof AutoCloseable) {
            try {
                ((AutoCloseable) client).close();
            } catch (Exception ignored) {
                // A client that fails to close has nothing left to release.
            }
        }
        return Unit.INSTANCE;
    }
}
