/*
 * Runs a report task in the error reporter's scope (kind 1), off the player's thread.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that runs the given Runnable on whatever dispatcher it is launched with and
 * returns Unit. create copies task, owner and kind into a fresh instance, and invoke creates one
 * and runs it at once.
 */
public final class SuspendTask extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Runnable task;
    public final Object owner;
    public final byte kind;

    public SuspendTask(Runnable task, Object owner, Continuation completion, byte kind) {
        super(2, completion);
        this.task = task;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SuspendTask(task, owner, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown before the task runs, so the task is skipped
        // after a failure.
        kotlin.ResultKt.throwOnFailure(result);
        task.run();
        return Unit.INSTANCE;
    }
}
