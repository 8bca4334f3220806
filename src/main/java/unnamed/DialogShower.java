/*
 * Shows a pending side-menu dialog and syncs the player overlay to it, but only while the fragment
 * still has controls and is still waiting for this exact token and dialog. Once shown, the dialog
 * is animated in, the overlay's settings panel opens at the dialog window's width, progress is
 * refreshed and a scroll task is posted to the list. A shower built for an older menu does nothing
 * once the fragment's token or dialog has moved on.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public final class DialogShower implements Function0 {
    public final PlayerFragment fragment;
    public final long token;
    public final Dialog dialog;
    public final RecyclerView recyclerView;
    public final ItemAdapter adapter;

    public DialogShower(PlayerFragment playerFragment, long token, Dialog dialog, RecyclerView recyclerView, ItemAdapter itemAdapter) {
        this.fragment = playerFragment;
        this.token = token;
        this.dialog = dialog;
        this.recyclerView = recyclerView;
        this.adapter = itemAdapter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PlayerFragment playerFragment = this.fragment;
        if (playerFragment.controls != null) {
            long menuToken = playerFragment.menuToken;
            long token = this.token;
            // Only show the dialog if it is still the one the fragment is waiting for
            if (token == menuToken && playerFragment.sideMenuDialog == this.dialog) {
                Dialog dialog = this.dialog;
                dialog.show();
                View decorView = playerFragment.hostActivity().getWindow().getDecorView();
                // Calling getClass() here and on the controller below only acts as a null check:
                // it throws NullPointerException if the value is null.
                decorView.getClass();
                AnimUtils.animateShow(dialog, decorView, 400);
                PlayerOverlayController playerOverlayController = playerFragment.controls;
                playerOverlayController.getClass();
                Window window = dialog.getWindow();
                // The panel width falls back to 0 when the dialog has no window or no layout
                // attributes yet.
                int i = 0;
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        i = attributes.width;
                    }
                }
                playerOverlayController.showSettingsPanel(i);
                playerFragment.updateProgress();
                RecyclerView recyclerView = this.recyclerView;
                if (recyclerView != null) {
                    // Posting puts the scroll on the view's message queue, so it runs after invoke()
                    // returns; the task receives the same token and dialog.
                    recyclerView.post(new ScrollToPositionTask(playerFragment, token, dialog, recyclerView, this.adapter, (byte) 0));
                }
            }
        }
        // Every path, including the skipped one, returns the same unit value.
        return UnitValue.INSTANCE;
    }
}
