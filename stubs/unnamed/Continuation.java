// Stand-in for the Kotlin continuation type (Continuation), written from its callers.
package unnamed;

public interface Continuation extends eq, kotlin.coroutines.Continuation<Object> {
}
