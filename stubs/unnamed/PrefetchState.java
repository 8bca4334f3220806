// Stand-in for the AndroidX RecyclerView layout prefetch registry, written from its callers.
/*
 * The last scroll delta of a list and the (position, distance) pairs to prefetch: the row after
 * the last shown one when scrolling down, the one before the first when scrolling up, or the
 * first row of a nested list.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PrefetchState {
    public int dx;
    public int dy;
    public int count;
    public Object positions = new int[2];

    public final void collectPositions(RecyclerView view, boolean nested) {
        count = 0;
        AdapterHolder adapter = view.y;
        int rows = view.getChildCount();
        if (adapter == null || view.z == null) {
            return;
        }
        int[] pairs = (int[]) positions;
        if (nested) {
            if (rows == 0 && adapter.getItemCount() > 0) {
                pairs[0] = 0;
                pairs[1] = 0;
                count = 1;
            }
            return;
        }
        if (rows == 0 || dy == 0) {
            return;
        }
        View edge = view.getChildAt(dy > 0 ? rows - 1 : 0);
        int position = RecyclerView.F(edge).position + (dy > 0 ? 1 : -1);
        if (position >= 0 && position < adapter.getItemCount()) {
            pairs[0] = position;
            pairs[1] = dy > 0 ? Math.max(0, edge.getBottom() - view.getHeight()) : Math.max(0, -edge.getTop());
            count = 1;
        }
    }
}
