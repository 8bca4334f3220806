// Stand-in for the AndroidX RecyclerView prefetch task, written from its callers.
/*
 * One position to prefetch in a list: how far it is from the shown rows, the scroll velocity, and
 * whether it is needed in this frame (immediate).
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class PrefetchEntry {
    public boolean immediate;
    public int velocity;
    public int distance;
    public RecyclerView view;
    public int position;
}
