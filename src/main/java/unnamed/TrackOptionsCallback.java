/*
 * Commit callback of the options list: marks the selected option and scrolls the list to it.
 */
package unnamed;

public final class TrackOptionsCallback implements Runnable {
    public final PlayerOverlayController overlay;
    public final int selected;

    public TrackOptionsCallback(PlayerOverlayController overlay, int selected) {
        this.overlay = overlay;
        this.selected = selected;
    }

    @Override
    public final void run() {
        overlay.optionsAdapter.select(selected);
        if (selected >= 0) {
            overlay.optionsRecycler.Y(selected);
        }
    }
}
