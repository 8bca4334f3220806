// Stand-in for the kotlinx exception a cancelled job is cancelled with (JobCancellationException),
// written from its callers.
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancelledException extends CancellationException {
    public final transient kotlinx.coroutines.Job job;

    public JobCancelledException(String message, Throwable cause, kotlinx.coroutines.Job job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public String toString() {
        return super.toString() + "; job=" + job;
    }
}
