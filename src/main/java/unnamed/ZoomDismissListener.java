/*
 * The zoom dialog closed: the fragment forgets it; the side menu hidden behind it comes back
 * when the dialog was opened from the menu, else it closes too.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class ZoomDismissListener implements DialogInterface.OnDismissListener {
    public final PlayerFragment fragment;
    public final Dialog dialog;
    public final boolean returnToMenu;

    public ZoomDismissListener(PlayerFragment fragment, Dialog dialog, boolean returnToMenu) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.returnToMenu = returnToMenu;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (fragment.settingsDialog == dialog) {
            fragment.settingsDialog = null;
        }
        Dialog menu = fragment.sideMenuDialog;
        if (menu != null) {
            if (returnToMenu) {
                menu.show();
            } else {
                menu.dismiss();
            }
        }
    }
}
