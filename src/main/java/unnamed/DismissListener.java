/*
 * Dismiss listeners of the player's dialogs, picked by kind: 0 the side menu (for the current
 * opening, a menu closed without a choice reports null, i.e. back, to its selection handler, and
 * the controls take the full width again); 1 the playlist dialog (for the current opening, the
 * list is detached and the action that follows closing runs).
 */
package unnamed;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Object owner;
    public final long token;
    public final Object first;
    public final Object second;
    public final byte kind;

    public DismissListener(Object owner, long token, Object first, Object second, byte kind) {
        this.owner = owner;
        this.token = token;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (kind == 0) {
            PlayerFragment fragment = (PlayerFragment) owner;
            if (token != fragment.menuToken) {
                return;
            }
            if (fragment.controls != null) {
                fragment.controls.showSettingsPanel(0);
            }
            Ref.BooleanRef handled = (Ref.BooleanRef) first;
            if (!handled.element) {
                handled.element = true;
                ((Function1) second).invoke(null);
            }
            return;
        }
        PlayerOverlayController overlay = (PlayerOverlayController) owner;
        if (token != overlay.seekGeneration || overlay.released) {
            return;
        }
        RecyclerView recycler = (RecyclerView) first;
        if (recycler != null) {
            recycler.setAdapter(null);
        }
        ((Runnable) second).run();
    }
}
