// Stand-in for the AndroidX RecyclerView.Adapter, written from its callers.
/*
 * Base of the app's list adapters: the list asks it for the item count, makes a holder per row
 * view type and binds it to a position. a (also observer) holds the lists showing this adapter;
 * the notify calls make them rebind and lay out the changed rows.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterHolder {
    public final RecyclerView.Observers a = new RecyclerView.Observers();
    public final RecyclerView.Observers observer = a;

    public abstract int getItemCount();

    public abstract ItemHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(ItemHolder holder, int position);

    public int getItemViewType(int position) {
        return 0;
    }

    public void notifyDataSetChanged() {
        a.onChanged();
    }

    public final void notifyItemChanged(int position) {
        a.b(position, 1, null);
    }

    public final void notifyItemRangeChanged(int start, int count) {
        a.b(start, count, null);
    }

    public final void notifyItemRangeInserted(int start, int count) {
        a.update(start, count);
    }

    public final void notifyItemRangeRemoved(int start, int count) {
        a.onRemoved(start, count);
    }

    public final void notifyItemMoved(int from, int to) {
        a.onMoved(from, to);
    }
}
