/*
 * Rows attached to or detached from the playlist list update the "visible range" label.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaylistBoundsChange implements RecyclerView.OnChildAttachStateChangeListener {
    public final PlayerOverlayController overlay;
    public final byte kind;

    public PlaylistBoundsChange(PlayerOverlayController overlay, byte kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
        overlay.updatePlaylistVisibleRange();
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
        overlay.updatePlaylistVisibleRange();
    }
}
