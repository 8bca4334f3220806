// Stand-in for the kotlinx handler that resumes an awaiting continuation when the job completes
// (ResumeAwaitOnCompletion), written from its callers.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class zk1 implements Function1<Throwable, Unit> {
    public final eo0 awaiter;

    public zk1(eo0 awaiter) {
        this.awaiter = awaiter;
    }

    @Override
    public Unit invoke(Throwable cause) {
        Object state = awaiter.job.G();
        if (state instanceof xm) {
            awaiter.resumeWith(ResultKt.createFailure(((xm) state).a));
        } else {
            awaiter.resumeWith(state);
        }
        return Unit.INSTANCE;
    }
}
