/*
 * Adapter of the playlist dialog: one item_playlist row per entry, the current entry
 * (selectedIndex) marked; a click runs onItemClick and a long click onItemDetails with the row's
 * position. showIndexBadge follows show_playlist_index.
 */
package unnamed;

import android.view.ViewGroup;

import com.renlevan.pawplay.R;

import kotlin.jvm.functions.Function1;

public final class PlaylistAdapter extends DiffListAdapter {
    public Function1 onItemClick;
    public Function1 onItemDetails;
    public int selectedIndex = -1;
    public boolean showIndexBadge = true;

    public PlaylistAdapter(Object diffCallback) {
        super(diffCallback);
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaylistViewHolder(this, inflate(parent, R.layout.item_playlist));
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        ((PlaylistViewHolder) holder).bind((PlaylistItem) getItem(position), position, position == selectedIndex);
    }

    public final void selectIndex(int index) {
        int previous = selectedIndex;
        if (previous == index) {
            return;
        }
        selectedIndex = index;
        if (previous >= 0 && previous < getItemCount()) {
            notifyItemChanged(previous);
        }
        if (index >= 0 && index < getItemCount()) {
            notifyItemChanged(index);
        }
    }

    public final void highlightPosition(int index) {
        selectIndex(index);
    }
}
