// Stand-in for the AppCompat cascading menu's delayed submenu switch, written from its callers.
/*
 * Run 200 ms after hovering an item: closes the menu shown after the hovered one (next) and
 * opens the hovered item's submenu.
 */
package unnamed;

public final class PostedAction implements Runnable {
    public final ErrorOutbox owner;
    public final Entry next;
    public final AppMenuItem item;
    public final AppMenu menu;

    public PostedAction(ErrorOutbox owner, Entry next, AppMenuItem item, AppMenu menu) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close();
        }
        if (item.hasSubMenu()) {
            menu.performItemAction(item);
        }
    }
}
