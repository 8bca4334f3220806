// Stand-in for the AndroidX StaggeredGridLayoutManager, written from its callers.
/*
 * A one-span staggered grid: rows top to bottom as the base lays them; A0 is the posted gap check,
 * which lays the list out again.
 */
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public final void A0() {
        if (view != null) {
            view.requestLayout();
        }
    }
}
