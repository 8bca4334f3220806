// Stand-in for the AndroidX RecyclerView view holder core, written from its callers.
/*
 * One row of a RecyclerView: its view (tagged with this holder under TAG), the adapter position
 * it shows, its view type and whether it is bound and still valid. nestedRecycler points to a
 * list inside the row, for nested prefetch.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public abstract class PrefetchHolder {
    /** View tag key of the holder: a type byte no app resource uses. */
    public static final int TAG = 0x7ffe0001;
    public final View itemView;
    public int position = -1;
    public int viewType;
    public boolean bound;
    public boolean invalid;
    /** Set while the row is detached into the recycler's scrap during a layout. */
    public boolean scrapped;
    public WeakReference<RecyclerView> nestedRecycler;

    public PrefetchHolder(View itemView) {
        this.itemView = itemView;
        itemView.setTag(TAG, this);
    }

    public final boolean isBound() {
        return bound;
    }

    public final boolean isInvalid() {
        return invalid;
    }
}
