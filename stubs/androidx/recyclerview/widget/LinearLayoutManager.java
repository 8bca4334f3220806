// Stand-in for the AndroidX LinearLayoutManager, written from its callers.
/*
 * The vertical layout manager of the app's lists; K0 finds the first row, from start towards end,
 * that is wholly (or, failing that, partly) visible, for the playlist's visible-range label.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }

    public final View K0(int start, int end, boolean completelyVisible, boolean acceptPartial) {
        int top = view.getPaddingTop();
        int bottom = view.getHeight() - view.getPaddingBottom();
        int step = end > start ? 1 : -1;
        View partial = null;
        for (int i = start; i != end; i += step) {
            View child = getChildAt(i);
            boolean whole = child.getTop() >= top && child.getBottom() <= bottom;
            boolean some = child.getTop() < bottom && child.getBottom() > top;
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
