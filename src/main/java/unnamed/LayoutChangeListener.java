/*
 * Layout listeners of the player overlay, picked by kind: 0 and 6 (options list, root) resize the
 * settings panel and redo the layout mode, 1 and 7 (overlay content, controls) the subtitle
 * padding, 3 (seek bar and hint) the seek hint, 4 and 5 (brand, clock) the info panel offset,
 * 8 (a primary action) the action wrap. Each reacts only to a real size or position change. The
 * second constructor focuses one side-menu row after the next layout of its menu (kind 9).
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final PlayerOverlayController overlay;
    public final PlayerFragment fragment;
    public final long token;
    public final Dialog dialog;
    public final RecyclerView recycler;
    public final int index;
    public final byte kind;

    public LayoutChangeListener(PlayerOverlayController overlay, byte kind) {
        this.overlay = overlay;
        this.kind = kind;
        this.fragment = null;
        this.token = 0L;
        this.dialog = null;
        this.recycler = null;
        this.index = -1;
    }

    public LayoutChangeListener(PlayerFragment fragment, long token, Dialog dialog, RecyclerView recycler, int index) {
        this.overlay = null;
        this.kind = 9;
        this.fragment = fragment;
        this.token = token;
        this.dialog = dialog;
        this.recycler = recycler;
        this.index = index;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (kind == 9) {
            view.removeOnLayoutChangeListener(this);
            if (token != fragment.menuToken || fragment.sideMenuDialog != dialog || !dialog.isShowing()) {
                return;
            }
            ItemHolder row = recycler.C(index);
            if (row != null) {
                row.itemView.requestFocus();
            }
            return;
        }
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
            return;
        }
        switch (kind) {
            case 0:
            case 6:
                overlay.updateSettingsWidth();
                overlay.updateLayoutForMode();
                break;
            case 1:
            case 7:
                overlay.updateBottomPadding();
                break;
            case 3:
                overlay.updateSeekHint();
                break;
            case 4:
            case 5:
                overlay.updateInfoPanelTranslation();
                break;
            default:
                overlay.updatePrimaryActionsWrap();
                break;
        }
    }
}
