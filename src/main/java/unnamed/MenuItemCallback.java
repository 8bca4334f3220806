/*
 * A side-menu choice: marks the opening as handled (so closing the dialog does not report a
 * back) and hands the item to the menu's selection handler.
 */
package unnamed;

public final class MenuItemCallback implements Mapper {
    public final Flag handled;
    public final Mapper onSelected;
    public final byte kind;

    public MenuItemCallback(Flag handled, Mapper onSelected, byte kind) {
        this.handled = handled;
        this.onSelected = onSelected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        handled.value = true;
        return onSelected.invoke(item);
    }
}
