// Stand-in for the AppCompat menu popup window, written from its callers.
/*
 * A list popup showing a menu's items below its anchor; hidden marks one its owner has put away.
 */
package unnamed;

import android.content.Context;
import android.widget.ListPopupWindow;

public class MenuPopup extends ListPopupWindow {
    public boolean hidden;

    public MenuPopup(Context context) {
        super(context);
    }
}
