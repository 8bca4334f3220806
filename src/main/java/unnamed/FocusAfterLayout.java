/*
 * Acts on the next layout of the list only if the playlist dialog it was created for is still the
 * visible one; it then focuses the item at the stored position and tells the controller focus is
 * back.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Moves focus to a list item once the list has been laid out. */
public final class FocusAfterLayout implements View.OnLayoutChangeListener {
    public final PlayerOverlayController owner;
    public final long generation;
    public final Dialog dialog;
    public final RecyclerView recyclerView;
    public final Integer position;

    public FocusAfterLayout(
            PlayerOverlayController owner,
            long generation,
            Dialog dialog,
            RecyclerView recyclerView,
            Integer position) {
        this.owner = owner;
        this.generation = generation;
        this.dialog = dialog;
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override
    public final void onLayoutChange(
            View view,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        // Removing itself first makes this one-shot, even when the checks below fail.
        view.removeOnLayoutChangeListener(this);
        PlayerOverlayController owner = this.owner;
        // A released controller, or a seek generation that has moved on since registration, makes
        // this listener stale, so it does nothing.
        if (!owner.released && generation == owner.seekGeneration) {
            Dialog currentDialog = owner.playlistDialog;
            if (currentDialog == dialog
                    && dialog.isShowing()
                    && owner.helpDialog == null) {
                // Unboxing requires position to be non-null; the holder can be null when that item
                // is not laid out, and updatePlaylistVisibleRange still runs then.
                int targetPosition = position;
                ItemHolder holder = recyclerView.C(targetPosition);
                if (holder != null) {
                    holder.itemView.requestFocus();
                }
                owner.updatePlaylistVisibleRange();
            }
        }
    }
}
