/*
 * Base of the player's list adapters (side menu, options, playlist): a list adapter whose differ
 * holds the submitted rows, and that inflates each row from the layout its subclass names.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class DiffListAdapter extends TrackSelection {
    public DiffListAdapter(Object diffCallback) {
        super(diffCallback);
    }

    public static View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }
}
