// Stand-in for the AndroidX RecyclerView.ViewHolder, written from its callers.
/*
 * Base of the app's row holders: the adapter makes one per row view and binds it to a position.
 */
package unnamed;

import android.view.View;

public abstract class ItemHolder extends PrefetchHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }

    /** The adapter position this row shows, or -1. */
    public final int getAdapterPosition() {
        return invalid ? -1 : position;
    }
}
