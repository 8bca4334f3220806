// Stand-in for the player's helper that holds player, listener and handler, written from its callers.
/* a the player, b the listener it added, f the handler wrapper cleared on release. */
package unnamed;

public final class dl0 {
    public final Object a;
    public final Object b;
    public final Object f;

    public dl0(Object player, Object listener, Object handler) {
        this.a = player;
        this.b = listener;
        this.f = handler;
    }
}
