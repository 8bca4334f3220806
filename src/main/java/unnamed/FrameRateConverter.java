/*
 * Holds a frame-rate detector bound to the application context and a table that pairs nominal 24,
 * 30 and 60 fps with their fractional counterparts. hasFrameRateSource reports whether the
 * detector can supply rates right now. updateContext rebinds the detector when the application
 * context changes and stops any running session first.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

public final class FrameRateConverter {
    private static final float RATE_23_976 = 23.976025f;
    private static final float RATE_29_97 = 29.97f;
    private static final float RATE_59_94 = 59.94f;
    public static FrameRateConverter instance;
    public final FrameRateDetector detector;
    public long lastUpdate;
    /**
     * Keys are nominal rates and values the slightly slower rate paired with each, e.g. 30.0 maps
     * to 29.97; insertion order is kept.
     */
    public final LinkedHashMap commonRates = new LinkedHashMap();
    public boolean initialized = false;
    public boolean fpsCorrection;
    public final AfrState state = new AfrState(this);

    public FrameRateConverter(Context context) {
        FrameRateDetector frameRateDetector = new FrameRateDetector();
        frameRateDetector.context = context.getApplicationContext();
        frameRateDetector.enabled = true;
        this.detector = frameRateDetector;
        this.commonRates.put(Float.valueOf(24.0f), Float.valueOf(RATE_23_976));
        this.commonRates.put(Float.valueOf(30.0f), Float.valueOf(RATE_29_97));
        this.commonRates.put(Float.valueOf(60.0f), Float.valueOf(RATE_59_94));
    }

    public final boolean hasFrameRateSource() {
        FrameRateDetector frameRateDetector = this.detector;
        // False when there is no context or when the source reports no rates.
        return frameRateDetector.context != null && frameRateDetector.getSource().getRates().length >= 1;
    }

    public final void updateContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        // A null application context leaves the detector untouched.
        if (applicationContext == null) {
            return;
        }
        FrameRateDetector frameRateDetector = this.detector;
        if (frameRateDetector.context != applicationContext) {
            DetectorSession detectorSession = frameRateDetector.session;
            if (detectorSession != null) {
                // The old session's listener is stopped before the context swap, so it does not
                // keep running against the old context.
                detectorSession.listener.stop();
            }
            frameRateDetector.session = null;
            frameRateDetector.context = applicationContext;
        }
    }
}
