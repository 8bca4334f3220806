// Stand-in for the AppCompat MenuItemImpl, written from its callers.
/*
 * A menu item as a list menu adapter shows it.
 */
package unnamed;

public class MenuEntry extends MenuItemEntry {
}
