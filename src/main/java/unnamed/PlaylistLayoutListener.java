/*
 * Waits for the playlist list's next layout, then focuses the adapter's selected entry (for the
 * generation it was made for); it removes itself after one layout.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaylistLayoutListener implements View.OnLayoutChangeListener {
    public final PlayerOverlayController overlay;
    public final long generation;

    public PlaylistLayoutListener(PlayerOverlayController overlay) {
        this.overlay = overlay;
        this.generation = overlay.seekGeneration;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        if (overlay.released || generation != overlay.seekGeneration) {
            return;
        }
        PlaylistAdapter adapter = overlay.playlistModel;
        int target = adapter != null ? adapter.selectedIndex : -1;
        ItemHolder row = target >= 0 ? ((RecyclerView) view).C(target) : null;
        if (row != null) {
            row.itemView.requestFocus();
        }
        overlay.updatePlaylistVisibleRange();
    }
}
