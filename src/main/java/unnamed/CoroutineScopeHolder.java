/*
 * The app-wide scope for work done while the app is in the foreground (IO threads, a supervisor
 * job so one failure does not cancel the rest). AppLifecycleCallbacks launches
 * ScopeHolderCoroutine in it when the first activity starts.
 */
package unnamed;

import com.renlevan.pawplay.App;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class CoroutineScopeHolder {
    public final App app;
    public final CoroutineScope coroutineScope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    public CoroutineScopeHolder(App app) {
        this.app = app;
    }
}
