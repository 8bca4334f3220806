// Stand-in for the AndroidX OnApplyWindowInsetsListener, written from its callers.
/*
 * Gets a view's insets and returns what is left of them.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsHandler extends InsetsConsumer {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
