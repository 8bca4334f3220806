/*
 * Long click on a playlist row: hands the row's position to the adapter's onItemDetails.
 */
package unnamed;

import android.view.View;

public final class LongClickHandler implements View.OnLongClickListener {
    public final PlaylistViewHolder holder;
    public final PlaylistAdapter adapter;
    public final byte kind;

    public LongClickHandler(PlaylistViewHolder holder, PlaylistAdapter adapter, byte kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        // getAdapterPosition gives -1 while the row is being removed or is not yet bound to a
        // position, so a stale row never reaches the handler.
        int position = holder.getAdapterPosition();
        if (position == -1 || adapter.onItemDetails == null) {
            // Returning false leaves the long click unconsumed, as it is when no details handler
            // is set.
            return false;
        }
        adapter.onItemDetails.invoke(position);
        // Returning true consumes the long click, so the row's plain click does not also fire.
        return true;
    }
}
