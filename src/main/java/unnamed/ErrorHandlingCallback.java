/*
 * A Function1 that cancels its Call whenever it is invoked, ignoring the argument and always
 * returning Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorHandlingCallback implements Function1 {
    public final Call call;

    public ErrorHandlingCallback(Call call) {
        this.call = call;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.call.cancel();
        return Unit.INSTANCE;
    }
}
