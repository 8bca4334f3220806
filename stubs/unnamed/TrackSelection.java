// Stand-in for the AndroidX ListAdapter with its list differ, written from its callers.
/*
 * Base of the app's list adapters that show a submitted list: differ (also state and options)
 * holds the current items; submitting a new list makes it current, rebinds the shown rows and
 * then runs the commit callback. diffCallback is the app's item callback, kept in the differ as
 * type for the diff callbacks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class TrackSelection extends TrackRangeHolder {
    public final Differ differ;
    public final Differ state;
    public final Differ options;

    public TrackSelection(Object diffCallback) {
        differ = new Differ(this, diffCallback);
        state = differ;
        options = differ;
    }

    public static final class Differ {
        public final TrackSelection adapter;
        /** The differ is its own config: type is the item callback. */
        public final Differ config = this;
        public final Object type;
        public List items = new ArrayList();

        public Differ(TrackSelection adapter, Object type) {
            this.adapter = adapter;
            this.type = type;
        }

        public final void submitList(List list, Runnable commit) {
            items = list == null ? new ArrayList() : list;
            adapter.a.onChanged();
            if (commit != null) {
                commit.run();
            }
        }

        public final void set(List list, Runnable commit) {
            submitList(list, commit);
        }
    }

    public final int a() {
        return differ.items.size();
    }

    @Override
    public int getItemCount() {
        return differ.items.size();
    }

    public final Object getItem(int position) {
        return differ.items.get(position);
    }
}
