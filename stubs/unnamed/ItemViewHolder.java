// Stand-in for the AndroidX RecyclerView.ViewHolder under another name, written from its callers.
/*
 * Row holder base of the app's option rows (OptionViewHolder).
 */
package unnamed;

import android.view.View;

public abstract class ItemViewHolder extends ItemHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
