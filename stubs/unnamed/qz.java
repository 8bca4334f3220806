// Stand-in for the kotlinx dispatched continuation (DispatchedContinuation), written from its
// callers; t is the offset of the field that holds its reusable cancellable continuation.
package unnamed;

public abstract class qz implements eq {
    public volatile Object reusable;

    public static final long t;

    static {
        try {
            t = r9.a.objectFieldOffset(qz.class.getDeclaredField("reusable"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
