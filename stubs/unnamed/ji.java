// Stand-in for the kotlinx cancellation handler that disposes a handle (DisposeOnCancel), written
// from its callers; kind is the handler's tag.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class ji implements Function1<Throwable, Unit> {
    public final DisposableHandle handle;
    public final int kind;

    public ji(DisposableHandle handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        handle.dispose();
        return Unit.INSTANCE;
    }
}
