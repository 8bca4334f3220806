// Stand-in for the kotlinx state of a job that completed with a failure (CompletedExceptionally),
// written from its callers; a is the cause.
package unnamed;

public final class xm {
    public final Throwable a;

    public xm(Throwable a) {
        this.a = a;
    }
}
