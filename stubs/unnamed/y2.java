// Stand-in for the AppCompat ActionMenuPresenter, written from its callers.
/*
 * Shows an action menu's overflow items; l() opens the overflow popup when it is not showing.
 */
package unnamed;

public final class y2 {
    public SubMenuPopup overflowPopup;

    public final boolean l() {
        if (overflowPopup == null || overflowPopup.popup == null || overflowPopup.isShowing()) {
            return false;
        }
        overflowPopup.popup.show();
        return true;
    }
}
