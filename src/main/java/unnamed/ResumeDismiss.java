/*
 * The resume prompt closed: the fragment forgets it, and the controls may hide again.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class ResumeDismiss implements DialogInterface.OnDismissListener {
    public final PlayerFragment fragment;
    public final Dialog dialog;

    public ResumeDismiss(PlayerFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (fragment.resumeDialog == dialog) {
            fragment.resumeDialog = null;
        }
    }
}
