// Stand-in for the AppCompat cascading menu controller, written from its callers.
/*
 * The menus shown one beside the other (entries), the handler their delayed submenu switches are
 * posted on, and the items it knows (items).
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActionController {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList entries = new ArrayList();
    public final CopyOnWriteArrayList items = new CopyOnWriteArrayList();
}
