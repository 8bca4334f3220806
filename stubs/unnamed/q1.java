// Stand-in for the AndroidX API 28 window helper, written from its callers.
/*
 * v lets the player's window draw into the display cutout on the short edges.
 */
package unnamed;

import android.view.WindowManager;

public final class q1 {
    public static void v(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
