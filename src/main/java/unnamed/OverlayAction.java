/*
 * End actions of the overlay's animations, picked by kind: 0 and 2 hide the previous/next swipe
 * overlay once it has slid out, 1 hides the dim overlay once faded out, 3 hides the gesture
 * indicator (the overlay's hideGestureRunnable).
 */
package unnamed;

import android.view.View;

public final class OverlayAction implements Runnable {
    public final PlayerOverlayController overlay;
    public final byte kind;

    public OverlayAction(PlayerOverlayController overlay, byte kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                overlay.prevSwipeOverlay.setVisibility(View.GONE);
                break;
            case 1:
                overlay.dimOverlay.setVisibility(View.GONE);
                break;
            case 2:
                overlay.nextSwipeOverlay.setVisibility(View.GONE);
                break;
            default:
                overlay.gestureIndicatorContainer.setVisibility(View.GONE);
                break;
        }
    }
}
