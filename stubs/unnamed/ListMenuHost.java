// Stand-in for the AppCompat list menu presenter, written from its callers.
/*
 * The menu a list shows and the inflater for its rows.
 */
package unnamed;

import android.view.LayoutInflater;

public final class ListMenuHost {
    public MenuModel menu;
    public LayoutInflater inflater;
}
