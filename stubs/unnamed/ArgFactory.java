// Stand-in for the producers that read a lazy view-model owner, written from their callers.
// Kinds 0 and 2 give the owner's store, 1 and 3 its creation extras.
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ArgFactory implements Function0 {
    public final Lazy owner;
    public final byte kind;

    public ArgFactory(Lazy owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreProvider provider = (ViewModelStoreProvider) this.owner.getValue();
        return this.kind == 0 || this.kind == 2 ? provider.getViewModelStore() : provider.getDefaultViewModelCreationExtras();
    }
}
