// Stand-in for the media3 session task result, written from its callers.
/* NONE: the task sent its own result. */
package unnamed;

public final class CallResult {
    public static final CallResult NONE = new CallResult();
}
