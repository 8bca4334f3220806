// Stand-in for the Kotlin continuation type (Continuation), written from its callers.
// getRegistry is the continuation's context as the shrunk code reads it.
package unnamed;

public interface eq extends kotlin.coroutines.Continuation<Object> {
    Scheduler getRegistry();
}
