// Stand-in for the AndroidX RecyclerView.ViewHolder under another name, written from its callers.
/*
 * Row holder base of the app's playlist rows (PlaylistViewHolder).
 */
package unnamed;

import android.view.View;

public abstract class RecyclerHolder extends ItemHolder {
    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
