// Stand-in for the player info value passed to a Player.Listener callback, written from its callers.
package unnamed;

public final class InfoValue {
    public final Object info;

    public InfoValue(Object info) {
        this.info = info;
    }
}
