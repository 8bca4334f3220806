// Stand-in for the media3 bandwidth meter HandlerAndListener, written from its callers.
/* b is the listener, c set once it was released. */
package unnamed;

public final class xd {
    public final Object b;
    public boolean c;

    public xd(Object listener) {
        this.b = listener;
    }
}
