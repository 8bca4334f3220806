// Stand-in for the AppCompat menu hover and presenter callbacks, written from its callers.
/*
 * A cascading menu's hover handling (scheduleNext, cancelScheduled), a menu host's visibility
 * query (hasVisibleChild) and a menu view's callback removal (unregisterCallback).
 */
package unnamed;

import android.view.MenuItem;

public interface MenuListener {
    boolean hasVisibleChild(AppMenu menu, MenuItem item);

    void cancelScheduled(AppMenu menu, AppMenuItem item);

    void scheduleNext(AppMenu menu, AppMenuItem item);

    void unregisterCallback(AppMenu menu);
}
