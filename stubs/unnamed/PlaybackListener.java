// Stand-in for the AppCompat MenuPresenter.Callback, written from its callers.
/*
 * Told when a menu closes (onStateChanged) and asked whether a submenu may open (isSelected).
 */
package unnamed;

public interface PlaybackListener {
    void onStateChanged(AppMenu menu, boolean allMenusAreClosing);

    boolean isSelected(AppMenu subMenu);
}
