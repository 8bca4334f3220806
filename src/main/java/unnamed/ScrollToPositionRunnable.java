/*
 * Posted after the player's options list is laid out: scrolls it to the given row, unless the
 * overlay was released or the list shows another adapter by then.
 */
package unnamed;

public final class ScrollToPositionRunnable implements Runnable {
    public final PlayerOverlayController controller;
    public final int position;

    public ScrollToPositionRunnable(PlayerOverlayController controller, int position) {
        this.controller = controller;
        this.position = position;
    }

    @Override
    public final void run() {
        if (!controller.released && controller.optionsRecycler.getAdapter() == controller.optionsAdapter) {
            controller.optionsRecycler.Y(position);
        }
    }
}
