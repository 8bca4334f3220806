// Stand-in for the AppCompat MenuItemImpl, written from its callers.
/*
 * A menu item as its menu and toolbar see it.
 */
package unnamed;

public class MenuItemEntry extends AppMenuItem {
}
