// Stand-in for the AppCompat platform MenuItem wrapper, written from its callers.
/*
 * A menu item seen through the platform MenuItem interface, owning an ActionProvider.
 */
package unnamed;

public final class MenuItemWrapper {
    public MenuItemEntry item;
}
