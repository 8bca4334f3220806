/*
 * Commit callback of the options strip: marks the selected choice and, after the list's next
 * layout, scrolls to it (LayoutChangeScroller).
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
            overlay.optionsRecycler.addOnLayoutChangeListener(new LayoutChangeScroller(overlay, selected));
            overlay.optionsRecycler.requestLayout();
        }
    }
}
