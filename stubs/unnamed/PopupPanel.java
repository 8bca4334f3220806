// Stand-in for the AppCompat ShowableListMenu, written from its callers.
/*
 * A popup with a list: whether it shows, dismissing it and its list.
 */
package unnamed;

public interface PopupPanel {
    boolean isShowing();

    void dismiss();

    PopupListView getListView();
}
