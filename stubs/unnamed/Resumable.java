// Stand-in for the Kotlin continuation type (Continuation), written from its callers.
// resume hands a boxed result (a value or a failure) to resumeWith.
package unnamed;

public interface Resumable extends eq, kotlin.coroutines.Continuation<Object> {
    default void resume(Object result) {
        resumeWith(result);
    }
}
