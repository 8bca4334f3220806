/*
 * Commit callback of a side-menu list: once the rows are in place, picks the item to focus
 * (focusId, else the selected item, else the first) and hands it to DialogShower, which shows the
 * menu and scrolls to and focuses that row.
 */
package unnamed;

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
        if (items.isEmpty()) {
            return;
        }
        ItemAdapter focus = (ItemAdapter) items.get(0);
        for (int i = 0; i < items.size(); i++) {
            ItemAdapter item = (ItemAdapter) items.get(i);
            if (focusId != null ? focusId.equals(item.id) : item.selected) {
                focus = item;
                break;
            }
        }
        new DialogShower(fragment, token, fragment.sideMenuDialog, recycler, focus).invoke();
    }
}
