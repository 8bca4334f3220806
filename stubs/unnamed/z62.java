// Stand-in for the AndroidX ViewCompat statics under another name, written from its callers.
/*
 * a is the same weak per-view map as ViewCompatState.viewMap.
 */
package unnamed;

import java.util.WeakHashMap;

public final class z62 {
    public static final WeakHashMap a = ViewCompatState.viewMap;
}
