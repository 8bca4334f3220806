// Stand-in for the AndroidX ViewModelLazy of the player fragment, written from its callers.
// The fragment's controls timer is one too (no-argument constructor), as the callers type it.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModelLazy extends ErrorUploadService {
    public ViewModelLazy() {
    }

    public ViewModelLazy(KClass type, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        super(type, storeProducer, factoryProducer, extrasProducer);
    }
}
