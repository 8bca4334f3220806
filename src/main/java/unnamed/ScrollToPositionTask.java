package unnamed;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToPositionTask implements Runnable {
    public final byte kind;
    public final Dialog dialog;
    public final long expectedId;
    public final Object item;
    public final RecyclerView recyclerView;
    public final Object target;

    public ScrollToPositionTask(Object target, long expectedId, Dialog dialog, RecyclerView recyclerView, Object item, byte kind) {
        this.kind = kind;
        this.target = target;
        this.expectedId = expectedId;
        this.dialog = dialog;
        this.recyclerView = recyclerView;
        this.item = item;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        Object item = this.item;
        Object target = this.target;
        switch (kind) {
            case 0:
                PlayerFragment playerFragment = (PlayerFragment) target;
                ItemAdapter itemAdapter = (ItemAdapter) item;
                if (playerFragment.controls == null) {
                    return;
                }
                long menuToken = playerFragment.menuToken;
                long expected = this.expectedId;
                // A token different from the one captured means this task belongs to an earlier
                // menu, so it must do nothing.
                if (expected != menuToken) {
                    return;
                }
                Dialog sideMenuDialog = playerFragment.sideMenuDialog;
                Dialog shownDialog = this.dialog;
                if (sideMenuDialog == shownDialog && shownDialog.isShowing()) {
                    TrackSelection trackSelection = playerFragment.sideMenuAdapter;
                    // Stays -1 when there is no adapter, no item list or no entry with the same
                    // id, and in that case nothing is scrolled.
                    int index = -1;
                    if (trackSelection != null) {
                        List items = trackSelection.state.items;
                        if (items != null) {
                            // Find the entry whose id matches the requested item
                            int current = 0;
                            // Rows are matched by id rather than by object identity, so a rebuilt
                            // item list still resolves to the right position; the first match
                            // wins.
                            for (ItemAdapter entry : (List<ItemAdapter>) items) {
                                if (Intrinsics.areEqual(entry.id, itemAdapter.id)) {
                                    index = current;
                                    break;
                                }
                                current++;
                            }
                        }
                    }
                    if (index < 0) {
                        return;
                    }
                    RecyclerView recyclerView = this.recyclerView;
                    // Y is called with the row index. The listener receives the same token, dialog
                    // and index, and requestLayout forces the layout pass that makes it fire.
                    recyclerView.Y(index);
                    recyclerView.addOnLayoutChangeListener(new LayoutChangeListener(playerFragment, expected, shownDialog, recyclerView, index));
                    recyclerView.requestLayout();
                    return;
                }
                return;
            default:
                PlayerOverlayController playerOverlayController = (PlayerOverlayController) target;
                Integer targetPosition = (Integer) item;
                // The playlist path checks the controller's released flag and seekGeneration
                // instead of the fragment's controls and menuToken, and it is given the target row
                // directly rather than looking it up.
                if (playerOverlayController.released) {
                    return;
                }
                long generation = playerOverlayController.seekGeneration;
                long expected2 = this.expectedId;
                if (expected2 != generation) {
                    return;
                }
                Dialog playlistDialog = playerOverlayController.playlistDialog;
                Dialog shownDialog2 = this.dialog;
                if (playlistDialog == shownDialog2 && shownDialog2.isShowing()) {
                    RecyclerView recyclerView2 = this.recyclerView;
                    recyclerView2.Y(targetPosition.intValue());
                    recyclerView2.addOnLayoutChangeListener(new FocusAfterLayout(playerOverlayController, expected2, shownDialog2, recyclerView2, targetPosition));
                    recyclerView2.requestLayout();
                    return;
                }
                return;
        }
    }
}
