// Stand-in for the AndroidX list adapter base seen by its list update callback, written from its callers.
/*
 * A list adapter whose observers (tracks, the same object as a) get the range notifications a
 * list diff hands on.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TrackRangeHolder extends AdapterHolder {
    public final RecyclerView.Observers tracks = a;
}
