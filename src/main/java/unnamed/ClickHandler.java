/*
 * Click on a playlist row: hands the row's position to the adapter's onItemClick.
 */
package unnamed;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final PlaylistViewHolder holder;
    public final PlaylistAdapter adapter;
    public final byte kind;

    public ClickHandler(PlaylistViewHolder holder, PlaylistAdapter adapter, byte kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time; -1 means the row is detached or being removed, so stale clicks are
        // ignored.
        int position = holder.getAdapterPosition();
        // An adapter without an onItemClick set ignores clicks.
        if (position != -1 && adapter.onItemClick != null) {
            adapter.onItemClick.invoke(position);
        }
    }
}
