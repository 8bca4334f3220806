/*
 * Touch on the player: kind 0 (the fragment's root view) feeds the gesture detector (taps, double
 * taps, drags); kind 1 (the settings strip's header views) only goes to the fragment's touch hook,
 * which keeps the strip's auto-close timer in step, and the views still get the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class PlayerTouchListener implements View.OnTouchListener {
    public final PlayerFragment fragment;
    public final byte kind;

    public PlayerTouchListener(PlayerFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PlayerFragment.handleTouch(fragment, event);
        if (kind == 0) {
            return fragment.gestureDetector.onTouchEvent(event);
        }
        return false;
    }
}
