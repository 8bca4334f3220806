// Stand-in for the AppCompat action menu presenter state, written from its callers.
/*
 * The presenter's callback listener, the menu it shows now (current) and the controller that
 * knows its items.
 */
package unnamed;

public final class DelegateState {
    public PlaybackListener listener;
    public AppMenu current;
    public ActionController controller;
}
