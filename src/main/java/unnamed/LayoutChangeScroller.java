/*
 * A one-shot layout listener that scrolls an overlay's options list to a stored position once the
 * view has been laid out. It unregisters itself on the first callback.
 */
package unnamed;

import android.view.View;

public final class LayoutChangeScroller implements View.OnLayoutChangeListener {
    public final PlayerOverlayController owner;
    public final int position;

    public LayoutChangeScroller(PlayerOverlayController owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.getClass();
        // The listener is removed before any checks, so it fires at most once even when no scroll
        // follows.
        view.removeOnLayoutChangeListener(this);
        PlayerOverlayController controller = this.owner;
        // The scroll is posted only if the controller is still live and the recycler still shows
        // the options adapter. Otherwise the saved position could point into a different list.
        if (!controller.released && controller.optionsRecycler.getAdapter() == controller.optionsAdapter) {
            controller.optionsRecycler.post(new ScrollToPositionRunnable(controller, this.position));
        }
    }
}
