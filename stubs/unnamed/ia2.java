// Stand-in for the AndroidX WindowInsetsControllerCompat impl for API 35, written from its callers.
/*
 * As for API 30: the window's insets controller hides the system bars.
 */
package unnamed;

import android.view.Window;

public class ia2 extends ha2 {
    public ia2(Window window, tr1 keyboard) {
        super(window, keyboard);
    }
}
