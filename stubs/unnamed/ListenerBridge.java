// Stand-in for the player component listener as audio renderer tasks reach it, written from its callers.
/* controller is the player's component listener. */
package unnamed;

public final class ListenerBridge implements SourceListener {
    public final AudioFocusController controller;

    public ListenerBridge(AudioFocusController controller) {
        this.controller = controller;
    }
}
