// Stand-in for the job that cannot be cancelled (NonCancellable), used for work that must finish,
// written from its callers.
package unnamed;

import kotlinx.coroutines.NonCancellable;

public final class k51 {
    public static final NonCancellable n = NonCancellable.INSTANCE;
}
