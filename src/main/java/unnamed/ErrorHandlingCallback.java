/*
 * A Mapper that cancels its Call whenever it is invoked, ignoring the argument and always
 * returning Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ErrorHandlingCallback implements Mapper {
    public final Call call;

    public ErrorHandlingCallback(Call call) {
        this.call = call;
    }

    @Override // unnamed.Mapper
    public final Object invoke(Object obj) {
        this.call.cancel();
        return Unit.INSTANCE;
    }
}
