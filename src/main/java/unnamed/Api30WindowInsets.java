/*
 * Window insets wrapper that reads gesture and tappable-element insets from the platform
 * WindowInsets and converts each one to Insets only on first request.
 */
package unnamed;

import android.view.WindowInsets;

public class Api30WindowInsets extends WindowInsetsImplBase {
    /**
     * Each of these stays null until its getter first runs, which caches the converted value for
     * later calls.
     */
    public Insets systemGestureInsets = null;
    public Insets mandatoryGestureInsets = null;
    public Insets tappableElementInsets = null;

    public Api30WindowInsets(WindowInsetsCompat compat, WindowInsets insets) {
        super(compat, insets);
    }

    /**
     * Empty override, so stable insets passed in are ignored.
     */
    @Override
    public void setStableInsets(Insets stableInsets) {
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Wraps the platform's inset copy in a fresh compat object, whose caches start out empty.
        return WindowInsetsCompat.wrap(platformInsets.inset(left, top, right, bottom), null);
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        Insets insets = mandatoryGestureInsets;
        if (insets == null) {
            insets = Insets.of(platformInsets.getMandatorySystemGestureInsets());
            mandatoryGestureInsets = insets;
        }
        return insets;
    }

    @Override
    public Insets getSystemGestureInsets() {
        Insets insets = systemGestureInsets;
        if (insets == null) {
            insets = Insets.of(platformInsets.getSystemGestureInsets());
            systemGestureInsets = insets;
        }
        return insets;
    }

    @Override
    public Insets getTappableElementInsets() {
        Insets insets = tappableElementInsets;
        if (insets == null) {
            insets = Insets.of(platformInsets.getTappableElementInsets());
            tappableElementInsets = insets;
        }
        return insets;
    }
}
