// Stand-in for the AppCompat theme check, written from its callers.
/*
 * checkTheme logs when a widget's theme gives no accent colour, which its drawables are tinted
 * with.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public final class ThemeHelper {
    public static void checkTheme(View view, Context context) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)) {
            Log.e("ThemeUtils", "View " + view.getClass() + " has a theme without colorAccent.");
        }
    }
}
