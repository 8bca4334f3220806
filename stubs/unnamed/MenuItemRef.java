// Stand-in for a reference to a menu item, written from its callers.
/*
 * A menu item whose visibility a menu host checks.
 */
package unnamed;

public final class MenuItemRef {
    public AppMenuItem item;
}
