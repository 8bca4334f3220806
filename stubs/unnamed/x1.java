// Stand-in for the AndroidX window helpers for API 30 and 35, written from its callers.
/*
 * c (API 30) and d (API 35) let the player's window draw behind the system bars, so the video
 * fills the screen when they hide.
 */
package unnamed;

import android.view.Window;

public final class x1 {
    public static void c(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void d(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
