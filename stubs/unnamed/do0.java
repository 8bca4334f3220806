// Stand-in for the kotlinx job completion handler node (JobNode), written from its callers:
// invoke hands the cause to onFailure.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class do0 implements Function1<Throwable, Unit> {
    public abstract boolean canRetry();

    public abstract void onFailure(Throwable cause);

    @Override
    public final Unit invoke(Throwable cause) {
        onFailure(cause);
        return Unit.INSTANCE;
    }
}
