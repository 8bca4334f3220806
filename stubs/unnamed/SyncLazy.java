// Stand-in for Kotlin's SynchronizedLazyImpl, written from its callers: lazy { ... } whose
// initializer runs once under a lock on the first getValue().
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SyncLazy extends Lazy {
    public SyncLazy(Function0 initializer) {
        super(initializer);
    }
}
