// Stand-in for the Kotlin continuation passed while awaiting, written from its callers.
package unnamed;

public interface AwaitContext extends eq, kotlin.coroutines.Continuation<Object> {
}
