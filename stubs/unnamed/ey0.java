// Stand-in for the AndroidX lifecycleScope accessor, written from its callers.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ey0 {
    public static CoroutineScope n(LifecycleOwner owner) {
        return owner.getLifecycle().coroutineScope();
    }
}
