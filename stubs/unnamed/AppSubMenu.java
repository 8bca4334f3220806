// Stand-in for the AppCompat SubMenuBuilder, written from its callers.
/*
 * The submenu of an item (parentItem) of a menu (contents).
 */
package unnamed;

public final class AppSubMenu extends AppMenu {
    public AppMenu contents;
    public AppMenuItem parentItem;

    @Override
    public AppMenu getContents() {
        return contents.getContents();
    }
}
