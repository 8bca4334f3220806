// Stand-in for the AppCompat cascading menu popup, written from its callers.
/*
 * Menus shown one beside the other from an anchor view, each in its own popup (entries).
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class CascadingPopup {
    public final ArrayList<CascadingEntry> entries = new ArrayList<>();
    public View anchorView;

    public final boolean isShowing() {
        return !entries.isEmpty() && entries.get(0).popup.isShowing();
    }

    public final void dismiss() {
        for (int i = entries.size() - 1; i >= 0; i--) {
            entries.get(i).popup.dismiss();
        }
        entries.clear();
    }
}
