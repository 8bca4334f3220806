// Stand-in for the AndroidX LinearLayoutManager, written from its callers.
/*
 * The linear layout manager of the app's lists (vertical unless its layout asks otherwise); K0
 * finds the first row, from start towards end, that is wholly (or, failing that, partly) visible,
 * for the playlist's visible-range label.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }

    public final View K0(int start, int end, boolean completelyVisible, boolean acceptPartial) {
        int top = vertical() ? view.getPaddingTop() : view.getPaddingLeft();
        int bottom = vertical() ? view.getHeight() - view.getPaddingBottom() : view.getWidth() - view.getPaddingRight();
        int step = end > start ? 1 : -1;
        View partial = null;
        for (int i = start; i != end; i += step) {
            View child = getChildAt(i);
            int childStart = vertical() ? child.getTop() : child.getLeft();
            int childEnd = vertical() ? child.getBottom() : child.getRight();
            boolean whole = childStart >= top && childEnd <= bottom;
            boolean some = childStart < bottom && childEnd > top;
            if (completelyVisible ? whole : some) {
                return child;
            }
            if (acceptPartial && some && partial == null) {
                partial = child;
            }
        }
        return partial;
    }
}
