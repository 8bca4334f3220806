/*
 * Commit callback of a side-menu list: once the rows are in place, scrolls to the item to focus
 * (focusId, else the selected item, else the first) and focuses it after the next layout.
 */
package unnamed;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class MenuBinder implements Runnable {
    public final RecyclerView recycler;
    public final PlayerFragment fragment;
    public final long token;
    public final String focusId;
    public final ArrayList items;

    public MenuBinder(RecyclerView recycler, PlayerFragment fragment, long token, String focusId, ArrayList items) {
        this.recycler = recycler;
        this.fragment = fragment;
        this.token = token;
        this.focusId = focusId;
        this.items = items;
    }

    @Override
    public final void run() {
        Dialog dialog = fragment.sideMenuDialog;
        if (recycler == null || token != fragment.menuToken || dialog == null || items.isEmpty()) {
            return;
        }
        int index = 0;
        for (int i = 0; i < items.size(); i++) {
            ItemAdapter item = (ItemAdapter) items.get(i);
            if (focusId != null ? focusId.equals(item.id) : item.selected) {
                index = i;
                break;
            }
        }
        recycler.Y(index);
        recycler.addOnLayoutChangeListener(new LayoutChangeListener(fragment, token, dialog, recycler, index));
        recycler.requestLayout();
    }
}
