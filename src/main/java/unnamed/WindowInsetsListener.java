package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final InsetsConsumer listener;
    public WindowInsetsCompat lastInsets;
    public final View view;

    public WindowInsetsListener(View view, InsetsConsumer listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsCompat compatInsets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
        int i = Build.VERSION.SDK_INT;
        InsetsConsumer insetsConsumer = this.listener;
        // Below API 30, insets equal to the last ones go to the handler without a new
        // requestApplyInsets. The pass that such a request triggers arrives with unchanged insets
        // and ends here, which stops the requests from repeating forever.
        if (i < 30) {
            InsetsHelper.notifyInsetsAnimation(windowInsets, this.view);
            if (compatInsets.equals(this.lastInsets)) {
                return ((WindowInsetsHandler) insetsConsumer).onApplyWindowInsets(view, compatInsets).toWindowInsets();
            }
        }
        // From API 30 every dispatch lands here, and lastInsets is written but never read.
        this.lastInsets = compatInsets;
        WindowInsetsCompat result = ((WindowInsetsHandler) insetsConsumer).onApplyWindowInsets(view, compatInsets);
        if (i >= 30) {
            return result.toWindowInsets();
        }
        WeakHashMap weakHashMap = ViewCompatState.viewMap;
        view.requestApplyInsets();
        return result.toWindowInsets();
    }
}
