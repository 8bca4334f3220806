// Stand-in for the image loader's lazy fetcher factory, written from its callers: the network
// client is made on first use.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TaskProvider {
    private final SyncLazy lazy;

    public TaskProvider(Function0 factory) {
        this.lazy = new SyncLazy(factory);
    }

    public final xh client() {
        return (xh) lazy.getValue();
    }
}
