// Stand-in for the AppCompat drop-down list view receiving forwarded touches, written from its callers.
/*
 * forwardEvent takes a touch forwarded from the popup's anchor (already in this list's
 * coordinates), presses the row under it and clicks it when the finger lifts; returns whether
 * the gesture goes on being forwarded.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public final class PopupListView extends e10 {
    public PopupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final boolean forwardEvent(MotionEvent event, int pointerId) {
        int index = event.findPointerIndex(pointerId);
        if (index < 0) {
            return false;
        }
        int position = pointToPosition((int) event.getX(index), (int) event.getY(index));
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL) {
            setPressed(false);
            return false;
        }
        if (position == INVALID_POSITION) {
            return action != MotionEvent.ACTION_UP;
        }
        View row = getChildAt(position - getFirstVisiblePosition());
        if (action == MotionEvent.ACTION_UP) {
            performItemClick(row, position, getItemIdAtPosition(position));
            return false;
        }
        setSelection(position);
        row.setPressed(true);
        return true;
    }
}
