// Stand-in for the AppCompat tooltip handler, written from its callers.
/*
 * Shows a view's tooltip text in a small popup above it: refresh(fromTouch) shows (or moves) it,
 * finish hides it.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class ScheduledTask {
    public View anchor;
    public PopupWindow popup;

    public final void refresh(boolean fromTouch) {
        if (!anchor.isAttachedToWindow() || anchor.getTooltipText() == null) {
            return;
        }
        finish();
        TextView text = new TextView(anchor.getContext());
        text.setText(anchor.getTooltipText());
        popup = new PopupWindow(text, -2, -2);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], Math.max(0, location[1] - anchor.getHeight()));
    }

    public final void finish() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }
}
