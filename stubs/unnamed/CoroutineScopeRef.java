// Stand-in for the kotlinx CoroutineScope type, written from its callers.
package unnamed;

public interface CoroutineScopeRef extends kotlinx.coroutines.CoroutineScope {
    default CoroutineContextRef coroutineContext() {
        return Scheduler.of(getCoroutineContext());
    }
}
