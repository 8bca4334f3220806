// Stand-in for the Kotlin restricted suspend lambda base (RestrictedSuspendLambda) of sequence builders, written from its callers.
// A suspend lambda base (SuspendLambdaBase) whose subclass checks its own context; its lambdas take
// two arguments (the sequence builder and the continuation). completion is the one it was made for.
package unnamed;

public abstract class RestrictedSuspendLambdaBase extends SuspendLambdaBase {
    public final CoroutineContinuation completion;

    public RestrictedSuspendLambdaBase(CoroutineContinuation completion) {
        super(2, completion);
        this.completion = completion;
    }
}
