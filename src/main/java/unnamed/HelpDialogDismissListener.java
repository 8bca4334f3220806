/*
 * Runs when the overlay's help dialog closes: forgets it, and when it was opened from the playlist
 * in the same generation, puts the playlist back (adapter, dialog, focus on the entry); otherwise
 * the controls take the full width again. The caller's callback runs last.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

public final class HelpDialogDismissListener implements DialogInterface.OnDismissListener {
    public final PlayerOverlayController overlay;
    public final Dialog dialog;
    public final long generation;
    public final Integer childIndex;
    public final Dialog playlist;
    public final RecyclerView recycler;
    public final boolean tinyScreen;
    public final DismissCallback callback;

    public HelpDialogDismissListener(PlayerOverlayController overlay, Dialog dialog, long generation, Integer childIndex, Dialog playlist, RecyclerView recycler, boolean tinyScreen, DismissCallback callback) {
        this.overlay = overlay;
        this.dialog = dialog;
        this.generation = generation;
        this.childIndex = childIndex;
        this.playlist = playlist;
        this.recycler = recycler;
        this.tinyScreen = tinyScreen;
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (overlay.helpDialog == dialog) {
            overlay.helpDialog = null;
        }
        if (!overlay.released && generation == overlay.seekGeneration && playlist != null && recycler != null) {
            recycler.setAdapter(overlay.playlistModel);
            playlist.show();
            if (childIndex != null) {
                recycler.post(new ScrollToPositionTask(overlay, generation, playlist, recycler, childIndex, (byte) 1));
            }
        } else if (!overlay.released) {
            overlay.showSettingsPanel(0);
        }
        if (callback != null) {
            callback.onDismiss(dialogInterface);
        }
    }
}
