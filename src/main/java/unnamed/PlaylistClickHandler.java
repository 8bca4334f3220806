/*
 * A chosen playlist entry: closes the playlist dialog and hands the position to the fragment's
 * item action, which plays that entry.
 */
package unnamed;

import android.app.Dialog;

public final class PlaylistClickHandler implements Mapper {
    public final TaskInvoker itemAction;
    public final PlayerOverlayController overlay;
    public final byte kind;

    public PlaylistClickHandler(TaskInvoker itemAction, PlayerOverlayController overlay, byte kind) {
        this.itemAction = itemAction;
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object position) {
        Dialog dialog = overlay.playlistDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        itemAction.invoke(position);
        return kotlin.Unit.INSTANCE;
    }
}
