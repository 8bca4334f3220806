// Stand-in for the AndroidX WindowInsetsControllerCompat impl below API 26, written from its callers.
/*
 * Hides the system bars through the decor view's system UI flags.
 */
package unnamed;

import android.view.Window;

public class fa2 extends p71 {
    public fa2(Window window, tr1 keyboard) {
        super(window, keyboard);
    }
}
