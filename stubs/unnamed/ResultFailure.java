// Stand-in for Kotlin's Result.Failure, written from its callers. Same type as Failure.
package unnamed;

public final class ResultFailure extends Failure {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
