// Stand-in for the scope checks, written from its callers: isActive tells whether the scope's job
// still runs.
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeCheck {

    public static boolean isActive(kotlinx.coroutines.CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }
}
