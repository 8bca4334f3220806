/*
 * The scope App.onCreate runs its start-up preload in (IO threads, supervisor job) and the set of
 * what has been preloaded in this process, so each part is loaded once.
 */
package unnamed;

import java.util.HashSet;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class PreloadRegistry {
    public static final HashSet preloaded = new HashSet();
    public static final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
}
