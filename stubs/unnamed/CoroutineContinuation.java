// Stand-in for the Kotlin continuation type (Continuation), written from its callers.
// context() is the continuation's context as the Kotlin lambda classes read it.
package unnamed;

public interface CoroutineContinuation extends eq {
    default CoroutineContextRef context() {
        return getRegistry();
    }
}
