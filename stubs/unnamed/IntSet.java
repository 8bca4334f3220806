// Stand-in for the media3 FlagSet, written from its callers.
/* A set of int flags kept in a SparseBooleanArray (items); get(i) is the i-th flag. */
package unnamed;

import android.util.SparseBooleanArray;

public class IntSet {
    public final SparseBooleanArray items;

    public IntSet(SparseBooleanArray items) {
        this.items = items;
    }

    public final int get(int index) {
        return items.keyAt(index);
    }

    public final boolean contains(int flag) {
        return items.get(flag);
    }
}
