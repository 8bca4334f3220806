// Stand-in for the Kotlin continuation type handed to a suspend block's create, written from its callers.
package unnamed;

public interface ContinuationHandle extends eq, kotlin.coroutines.Continuation<Object> {
}
