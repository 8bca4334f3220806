/*
 * Fades a view in (the player's error screen).
 */
package unnamed;

import android.view.View;

public final class ViewHelper {
    public static void animateIn(View view) {
        view.setAlpha(0.0F);
        view.animate().alpha(1.0F).setDuration(250L).start();
    }
}
