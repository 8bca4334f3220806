/*
 * Touch on the player: kind 0 (the fragment's root view) feeds the gesture detector (taps, double
 * taps, drags); a lift ends a drag through the gesture's second end action (it commits the drag),
 * a cancel through the first; kind 1 (the settings strip's header views) only goes to the
 * fragment's touch hook, which keeps the strip's auto-close timer in step, and the views still get
 * the touch.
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
            boolean handled = fragment.gestureDetector.onTouchEvent(event);
            GestureController touch = fragment.touchHandler;
            int action = event.getActionMasked();
            if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && touch.gestureMode != GestureMode.NONE) {
                touch.gestureMode = GestureMode.NONE;
                (action == MotionEvent.ACTION_UP ? touch.longPressAction : touch.tapAction).invoke();
            }
            return handled;
        }
        return false;
    }
}
