// Stand-in for the AndroidX emoji2 metadata loader callback, written from its callers.
/*
 * Told the loaded metadata (onSuccess) or why loading failed (onFailure).
 */
package unnamed;

public abstract class CompletionCallback {
    public abstract void onSuccess(CallbackValue value);

    public abstract void onFailure(Throwable throwable);
}
