/*
 * Runs a two-step sequence that marks a playlist position and then brings it into the playlist
 * RecyclerView. Kind 0 highlights the item in the adapter and posts a kind-1 runnable to the view.
 * Kind 1 later calls Y with the position, adds a FocusAfterLayout and requests a layout.
 * Before doing anything, each step checks that the owner is not released and that its tick still
 * equals seekGeneration.
 */
package unnamed;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaylistScrollRunnable implements Runnable {
    public final byte kind;
    public final PlayerOverlayController owner;
    public final long tick;
    public final int item;
    public final RecyclerView store;

    public PlaylistScrollRunnable(PlayerOverlayController owner, long tick, int item, RecyclerView store) {
        this.kind = 0;
        this.owner = owner;
        this.tick = tick;
        this.item = item;
        this.store = store;
    }

    /**
     * This takes the same arguments in a different order and selects kind 1; the constructor
     * chosen decides which branch run takes.
     */
    public PlaylistScrollRunnable(PlayerOverlayController owner, long tick, RecyclerView store, int item) {
        this.kind = 1;
        this.owner = owner;
        this.tick = tick;
        this.store = store;
        this.item = item;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                PlayerOverlayController owner = this.owner;
                if (owner.released) {
                    return;
                }
                // If seekGeneration has changed since this runnable was created, the step ends
                // without touching the list.
                if (this.tick != owner.seekGeneration) {
                    return;
                }

                PlaylistAdapter adapter = owner.playlistModel;
                if (adapter != null) {
                    adapter.highlightPosition(this.item);
                }

                RecyclerView view = this.store;
                // The second step is only posted when the view is non-null, because the kind-1
                // branch uses the view without checking it.
                if (view != null) {
                    long tick = this.tick;
                    view.post(new PlaylistScrollRunnable(owner, tick, view, this.item));
                }
                return;
            }

            default: {
                PlayerOverlayController owner = this.owner;
                if (owner.released) {
                    return;
                }
                if (this.tick != owner.seekGeneration) {
                    return;
                }

                Dialog dialog = owner.playlistDialog;
                // A null or dismissed playlist dialog ends the step before any scrolling or layout
                // work.
                if (dialog == null || !dialog.isShowing()) {
                    return;
                }

                RecyclerView view = this.store;
                int position = this.item;
                view.Y(position);
                view.addOnLayoutChangeListener(new FocusAfterLayout(owner, this.tick, dialog, view, position));
                view.requestLayout();
                return;
            }
        }
    }
}
