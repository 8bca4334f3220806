// Stand-in for the AndroidX RecyclerView.State, written from its callers.
/*
 * The layout state of a list: the step (1 before layout, 4 during it), the item count and the
 * pre-layout, change-tracking and measuring flags the prefetcher resets.
 */
package unnamed;

public final class RecyclerLayoutState {
    public int layoutStep = 1;
    public int itemCount;
    public boolean inPreLayout;
    public boolean trackOldChangeHolders;
    public boolean measuring;
}
