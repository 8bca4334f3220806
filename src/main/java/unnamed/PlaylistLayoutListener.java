/*
 * Waits for the playlist list's next layout, then focuses a row: the given position (for the
 * generation it was made for), or the adapter's selected entry; it removes itself after one
 * layout.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaylistLayoutListener implements View.OnLayoutChangeListener {
    public final PlayerOverlayController overlay;
    public final long generation;
    public final RecyclerView recycler;
    public final int position;

    public PlaylistLayoutListener(PlayerOverlayController overlay, long generation, RecyclerView recycler, int position) {
        this.overlay = overlay;
        this.generation = generation;
        this.recycler = recycler;
        this.position = position;
    }

    public PlaylistLayoutListener(PlayerOverlayController overlay) {
        this(overlay, overlay.seekGeneration, null, -1);
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        if (overlay.released || generation != overlay.seekGeneration) {
            return;
        }
        int target = position;
        if (target < 0) {
            PlaylistAdapter adapter = overlay.playlistModel;
            target = adapter != null ? adapter.selectedIndex : -1;
        }
        ItemHolder row = target >= 0 ? ((RecyclerView) view).C(target) : null;
        if (row != null) {
            row.itemView.requestFocus();
        }
        overlay.updatePlaylistVisibleRange();
    }
}
