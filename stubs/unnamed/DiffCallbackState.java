// Stand-in for the AndroidX list differ's diff callback state, written from its callers.
/*
 * The old and new item lists one diff compares, and the differ (owner) whose config.type is the
 * item callback.
 */
package unnamed;

import java.util.List;

public final class DiffCallbackState {
    public TrackSelection.Differ owner;
    public List oldItems;
    public List newItems;
}
