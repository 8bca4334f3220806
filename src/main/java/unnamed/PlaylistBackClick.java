/*
 * The playlist dialog's back button: closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Each click reads playlistDialog from the overlay at that moment, so it closes whichever playlist
 * dialog is open then, not one captured when the listener was built.
 */
public final class PlaylistBackClick implements View.OnClickListener {
    public final PlayerOverlayController overlay;
    public final byte kind;

    public PlaylistBackClick(PlayerOverlayController overlay, byte kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = overlay.playlistDialog;
        // With no playlist dialog held, the click does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
