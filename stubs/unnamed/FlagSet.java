// Stand-in for the media3 Player.Events flags, written from its callers.
/* The event codes that happened since the last onEvents; containsAny asks for any of some. */
package unnamed;

import android.util.SparseBooleanArray;

public final class FlagSet extends IntSet {
    public FlagSet() {
        super(new SparseBooleanArray());
    }

    public final void add(int flag) {
        items.put(flag, true);
    }

    public final void clear() {
        items.clear();
    }

    public final FlagSet copy() {
        FlagSet copy = new FlagSet();
        for (int i = 0; i < items.size(); i++) {
            copy.add(items.keyAt(i));
        }
        return copy;
    }

    public final boolean containsAny(int... flags) {
        for (int flag : flags) {
            if (contains(flag)) {
                return true;
            }
        }
        return false;
    }
}
