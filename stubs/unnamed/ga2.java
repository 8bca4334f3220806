// Stand-in for the AndroidX WindowInsetsControllerCompat impl for API 26, written from its callers.
/*
 * Hides the system bars through the decor view's system UI flags, as below API 26.
 */
package unnamed;

import android.view.Window;

public class ga2 extends fa2 {
    public ga2(Window window, tr1 keyboard) {
        super(window, keyboard);
    }
}
