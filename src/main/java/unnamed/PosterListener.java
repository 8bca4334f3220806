/*
 * Request listener of a playlist poster load: when the poster arrives, the row's number
 * placeholder gives way to it (and the index badge follows the adapter's setting); when the load
 * fails, the row keeps its numbered placeholder. Only the row still showing the same path reacts.
 */
package unnamed;

import android.view.View;

public final class PosterListener implements ImageRequestListener {
    public final int kind;
    public PlaylistViewHolder holder;
    public PlaylistItem item;
    public Object payload;
    public String label;
    public PlaylistAdapter adapter;

    public PosterListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(ImageRequest request, ht result) {
        if (holder.lastPath == null || !holder.lastPath.equals(item.path)) {
            return;
        }
        holder.loaded = true;
        holder.placeholderView.setVisibility(View.GONE);
        holder.posterView.setVisibility(View.VISIBLE);
        holder.numberBadge.setText(label);
        holder.numberBadge.setVisibility(adapter.showIndexBadge ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onError(ErrorInfo error) {
        if (holder.lastPath == null || !holder.lastPath.equals(item.path)) {
            return;
        }
        holder.loaded = false;
        holder.posterView.setVisibility(View.GONE);
        holder.placeholderView.setText(label);
        holder.placeholderView.setVisibility(View.VISIBLE);
    }
}
