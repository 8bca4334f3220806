/*
 * FrameRateConverter's detector: the application context it reads the display through, whether
 * it is enabled, the running detection session, and the display mode source.
 */
package unnamed;

import android.content.Context;

public final class FrameRateDetector {
    public Context context;
    public boolean enabled;
    public DetectorSession session;

    public final DisplayModeController getSource() {
        return new DisplayModeController(context);
    }
}
