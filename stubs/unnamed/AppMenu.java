// Stand-in for the AppCompat MenuBuilder, written from its callers.
/*
 * A menu's items and the visible ones (refreshItems brings them up to date once itemsStale is
 * set by onItemsChanged), its expanded action-view item, whether it is shown, and closing it or
 * opening an item's submenu, told to its presenter callback.
 */
package unnamed;

import java.util.ArrayList;

public class AppMenu {
    public final ArrayList items = new ArrayList();
    public final ArrayList visibleItems = new ArrayList();
    public MenuEntry expandedItem;
    public boolean itemsStale = true;
    public boolean shown;
    public PlaybackListener callback;

    public final void refreshItems() {
        if (!itemsStale) {
            return;
        }
        visibleItems.clear();
        for (Object item : items) {
            if (((AppMenuItem) item).isVisible()) {
                visibleItems.add(item);
            }
        }
        itemsStale = false;
    }

    public final void onItemsChanged(boolean structureChanged) {
        if (structureChanged) {
            itemsStale = true;
        }
    }

    /** The menu this one belongs to: itself, or the root of a submenu. */
    public AppMenu getContents() {
        return this;
    }

    public final void setShown(boolean shown) {
        this.shown = shown;
    }

    public final void close() {
        shown = false;
        if (callback != null) {
            callback.onStateChanged(this, true);
        }
    }

    public final void performItemAction(AppMenuItem item) {
        AppSubMenu subMenu = item.subMenu;
        if (subMenu != null && (callback == null || callback.isSelected(subMenu))) {
            subMenu.setShown(true);
        }
    }
}
