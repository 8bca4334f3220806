// Stand-in for the AndroidX WindowInsetsControllerCompat impl for API 30, written from its callers.
/*
 * Hides the system bars through the window's insets controller and lets a swipe show them for a
 * moment.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public class ha2 extends p71 {
    public ha2(Window window, tr1 keyboard) {
        super(window, keyboard);
    }

    @Override
    public void C() {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.hide(WindowInsets.Type.systemBars());
        }
    }

    @Override
    public void n() {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }
}
