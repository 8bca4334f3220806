// Stand-in for the AndroidX window insets animation helper, written from its callers.
/*
 * Below API 30, hands new insets to the insets animation callbacks set on a view (kept under the
 * view tag TAG); the app sets none, so usually nothing is told.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsHelper {
    public static final int TAG = 0x7ffe0002;

    public static void notifyInsetsAnimation(WindowInsets insets, View view) {
        Object callback = view.getTag(TAG);
        if (callback instanceof View.OnApplyWindowInsetsListener) {
            ((View.OnApplyWindowInsetsListener) callback).onApplyWindowInsets(view, insets);
        }
    }
}
