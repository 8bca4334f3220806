// Stand-in for the AppCompat DrawableContainerCompat, written from its callers.
/*
 * A drawable showing one of its children; a(animate) moves an enter/exit fade one step on, and a
 * posted runnable calls it until the fade is over.
 */
package unnamed;

import android.graphics.drawable.StateListDrawable;

public class p5 extends StateListDrawable {
    public final void a(boolean animate) {
        jumpToCurrentState();
    }
}
