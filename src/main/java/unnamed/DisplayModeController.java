/*
 * Reads and sets the display mode for auto frame rate: the supported and current modes of the
 * default display, and a window's preferred mode id. A switch made with tracking on keeps a
 * display listener (transition) until the mode has changed or release() is called.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

public final class DisplayModeController {
    public final Context context;
    public final Transition transition = new Transition();

    public DisplayModeController(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the display service is unavailable; every other method calls this again,
     * so each result reflects the default display at call time.
     */
    public final Display display() {
        DisplayManager manager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        return manager == null ? null : manager.getDisplay(Display.DEFAULT_DISPLAY);
    }

    public final DisplayMode[] getSupportedModes() {
        Display display = display();
        if (display == null) {
            // An empty array rather than null, so getRates also gives an empty array when there is
            // no display.
            return new DisplayMode[0];
        }
        Display.Mode[] modes = display.getSupportedModes();
        DisplayMode[] result = new DisplayMode[modes.length];
        for (int i = 0; i < modes.length; i++) {
            result[i] = new DisplayMode(modes[i]);
        }
        return result;
    }

    public final DisplayMode getCurrentMode() {
        Display display = display();
        return display == null ? null : new DisplayMode(display.getMode());
    }

    public final Integer currentMode() {
        DisplayMode mode = getCurrentMode();
        return mode == null ? null : mode.modeId;
    }

    /**
     * Rates keep the order of getSupportedModes and may repeat; two resolutions at 60 Hz give 60
     * twice.
     */
    public final float[] getRates() {
        DisplayMode[] modes = getSupportedModes();
        float[] rates = new float[modes.length];
        for (int i = 0; i < modes.length; i++) {
            rates[i] = modes[i].refreshRate;
        }
        return rates;
    }

    public final void applyMode(Window window, int modeId, boolean track) {
        // Ends any earlier tracking first, so the listener only ever waits for the latest
        // requested mode.
        transition.release();
        WindowManager.LayoutParams params = window.getAttributes();
        params.preferredDisplayModeId = modeId;
        window.setAttributes(params);
        if (track) {
            transition.start(modeId);
        }
    }

    /** Waits for the display to reach the requested mode. */
    public final class Transition implements DisplayManager.DisplayListener {
        /**
         * -1 means no listener is registered; it stays -1 when start finds no display manager, so
         * release then does nothing.
         */
        public int targetModeId = -1;

        public final void start(int modeId) {
            DisplayManager manager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            if (manager != null) {
                targetModeId = modeId;
                // Display callbacks arrive on the main thread, whatever thread called applyMode.
                manager.registerDisplayListener(this, new Handler(Looper.getMainLooper()));
            }
        }

        public final void release() {
            // Repeated calls are harmless, because the first call resets the target to -1.
            if (targetModeId != -1) {
                targetModeId = -1;
                DisplayManager manager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
                if (manager != null) {
                    manager.unregisterDisplayListener(this);
                }
            }
        }

        /**
         * Behaves exactly like release.
         */
        public final void stop() {
            release();
        }

        @Override
        public void onDisplayAdded(int displayId) {
        }

        @Override
        public void onDisplayRemoved(int displayId) {
        }

        @Override
        public void onDisplayChanged(int displayId) {
            Integer mode = currentMode();
            // Changes on other displays are ignored. Example: with target 2, a change while the
            // display is still in mode 1 keeps listening, and the change that reaches mode 2
            // unregisters.
            if (displayId == Display.DEFAULT_DISPLAY && mode != null && mode == targetModeId) {
                release();
            }
        }
    }
}
