// Stand-in for the Guava ImmutableList.Builder, written from its callers.
/* add() collects items in order; build() makes the fixed list. */
package unnamed;

import java.util.ArrayList;

public class FixedListBuilder {
    public final ArrayList<Object> items = new ArrayList<>();

    public FixedListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public MediaItemList build() {
        return new MediaItemList(items.toArray());
    }
}
