/*
 * The standard video frame rates a measured rate is snapped to.
 */
package unnamed;

public final class FrameRateTable {
    public static final double[] standardRates = {23.976, 24.0, 25.0, 29.97, 30.0, 47.952, 48.0, 50.0, 59.94, 60.0, 100.0, 119.88, 120.0};
}
