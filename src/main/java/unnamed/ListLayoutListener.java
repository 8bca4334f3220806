/*
 * Layout changes of the playlist list update the "visible range" label.
 */
package unnamed;

import android.view.View;

public final class ListLayoutListener implements View.OnLayoutChangeListener {
    public final PlayerOverlayController overlay;
    public final byte kind;

    public ListLayoutListener(PlayerOverlayController overlay, byte kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // No old-against-new bounds check here, unlike the overlay's other layout listeners: every
        // layout pass of the list, even one that changes nothing, recomputes the visible range
        // label.
        overlay.updatePlaylistVisibleRange();
    }
}
