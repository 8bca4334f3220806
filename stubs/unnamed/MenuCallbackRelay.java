// Stand-in for the AppCompat action menu presenter callback relay, written from its callers.
/*
 * Relays an action menu view's presenter callbacks to its host; unregisterCallback drops the
 * host's current menu when it is the given one.
 */
package unnamed;

public final class MenuCallbackRelay implements PresenterRef {
    public DelegateState host;

    public final void unregisterCallback(AppMenu menu) {
        if (host.current == menu) {
            host.current = null;
        }
    }
}
