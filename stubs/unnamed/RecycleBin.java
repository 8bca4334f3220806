// Stand-in for the AndroidX RecyclerView.Recycler, written from its callers.
/*
 * Gives a list the holder for a position: a row taken off in this layout (attachedScrap), a
 * recently removed row (cached), a spare row of the same view type from the pool, or a new one
 * from the adapter; a reused row is bound again when it showed another position or its data
 * changed, so a row that keeps its position keeps its view (and focus).
 */
package unnamed;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class RecycleBin {
    public final RecyclerView view;
    public final ArrayList attachedScrap = new ArrayList();
    public final ArrayList cached = new ArrayList();
    public final SparseArray<ArrayList> pool = new SparseArray<>();

    public RecycleBin(RecyclerView view) {
        this.view = view;
    }

    /** The bound holder for position, or null when a new row would be made after the deadline. */
    public final PrefetchHolder getViewHolderByDeadline(int position, long deadlineNs) {
        AdapterHolder adapter = view.y;
        PrefetchHolder holder = take(attachedScrap, position);
        if (holder == null) {
            holder = take(cached, position);
        }
        int type = adapter.getItemViewType(position);
        if (holder != null && holder.viewType != type) {
            addToPool(holder, false);
            holder = null;
        }
        if (holder == null) {
            ArrayList spare = pool.get(type);
            if (spare != null && !spare.isEmpty()) {
                holder = (PrefetchHolder) spare.remove(spare.size() - 1);
                holder.bound = false;
            }
        }
        if (holder == null) {
            if (deadlineNs != Long.MAX_VALUE && System.nanoTime() > deadlineNs) {
                return null;
            }
            holder = adapter.onCreateViewHolder(view, type);
            holder.viewType = type;
        }
        if (!holder.bound || holder.invalid || holder.position != position) {
            holder.position = position;
            adapter.onBindViewHolder((ItemHolder) holder, position);
            holder.bound = true;
            holder.invalid = false;
        }
        return holder;
    }

    private static PrefetchHolder take(ArrayList list, int position) {
        for (int i = 0; i < list.size(); i++) {
            PrefetchHolder holder = (PrefetchHolder) list.get(i);
            if (holder.position == position) {
                return (PrefetchHolder) list.remove(i);
            }
        }
        return null;
    }

    /** Takes a row off the list (if on it) and keeps it in the cache; the oldest goes to the pool. */
    public final void recycleView(android.view.View row) {
        PrefetchHolder holder = RecyclerView.F(row);
        view.dropRow(row);
        cached.add(holder);
        if (cached.size() > 2) {
            addToPool((PrefetchHolder) cached.remove(0), false);
        }
    }

    public final void addToPool(PrefetchHolder holder, boolean dispatchRecycled) {
        view.dropRow(holder.itemView);
        holder.bound = false;
        holder.position = -1;
        ArrayList spare = pool.get(holder.viewType);
        if (spare == null) {
            spare = new ArrayList();
            pool.put(holder.viewType, spare);
        }
        if (spare.size() < 5) {
            spare.add(holder);
        }
    }

    public final void recycleCachedViews() {
        while (!cached.isEmpty()) {
            addToPool((PrefetchHolder) cached.remove(cached.size() - 1), false);
        }
    }

    /** Rows left in the scrap after a layout go to the cache. */
    public final void recycleScrap() {
        while (!attachedScrap.isEmpty()) {
            recycleView(((PrefetchHolder) attachedScrap.remove(attachedScrap.size() - 1)).itemView);
        }
    }

    public final void invalidateCached(int start, int count) {
        for (int i = 0; i < cached.size(); i++) {
            PrefetchHolder holder = (PrefetchHolder) cached.get(i);
            if (holder.position >= start && holder.position - start < count) {
                holder.invalid = true;
            }
        }
    }

    /** Forgets every spare row, for a new adapter. */
    public final void clear() {
        attachedScrap.clear();
        cached.clear();
        pool.clear();
    }
}
