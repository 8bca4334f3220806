/*
 * A side-menu choice: marks the opening as handled (so closing the dialog does not report a
 * back) and hands the item to the menu's selection handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class MenuItemCallback implements Function1 {
    public final Ref.BooleanRef handled;
    public final Function1 onSelected;
    public final byte kind;

    public MenuItemCallback(Ref.BooleanRef handled, Function1 onSelected, byte kind) {
        this.handled = handled;
        this.onSelected = onSelected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        handled.element = true;
        return onSelected.invoke(item);
    }
}
