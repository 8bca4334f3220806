// Stand-in for the AppCompat MenuItemImpl, written from its callers.
/*
 * A menu item: title, visibility, owning menu, optional submenu and expanded action view.
 */
package unnamed;

public class AppMenuItem {
    public CharSequence title;
    public boolean visible = true;
    public MenuState menu;
    public AppSubMenu subMenu;
    public boolean actionViewExpanded;

    public final boolean isVisible() {
        return visible;
    }

    public final boolean hasSubMenu() {
        return subMenu != null;
    }

    public final boolean collapseActionView() {
        if (!actionViewExpanded) {
            return false;
        }
        actionViewExpanded = false;
        if (menu != null && menu.expandedItem == this) {
            menu.expandedItem = null;
        }
        return true;
    }
}
