// Stand-in for the AppCompat standard menu popup, written from its callers.
/*
 * One menu shown in a popup (popup) from an anchor view.
 */
package unnamed;

import android.view.View;

public final class SubMenuPopup {
    public MenuPopup popup;
    public View anchor;

    public final boolean isShowing() {
        return popup != null && !popup.hidden && popup.isShowing();
    }

    public final void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }
}
