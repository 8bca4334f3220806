/*
 * Maps a value from a source range onto a target range. The static interpolate does the mapping
 * and the constructor stores its first result in value.
 */
package unnamed;

public final class RangeMapper {
    public final long duration;
    public final long sourceMin;
    public long lastValue = 0;
    public long sourceMax;
    public long targetMin;
    public long targetMax;
    public final long smoothing;
    public long value;

    public RangeMapper(long duration, long sourceMin, long sourceMax, long targetMin, long targetMax, long smoothing) {
        this.duration = duration;
        this.sourceMin = sourceMin;
        this.sourceMax = sourceMax;
        this.targetMin = targetMin;
        this.targetMax = targetMax;
        this.smoothing = smoothing;
        this.value = interpolate(sourceMin, 0, sourceMax, targetMin, targetMax, smoothing);
    }

    public static long interpolate(
            long value,
            long sourceMin,
            long sourceMax,
            long targetStart,
            long targetEnd,
            long smoothing
    ) {
        // A target or source span of one or less returns targetStart, which also prevents division
        // by zero.
        if (targetStart + 1 >= targetEnd || sourceMin + 1 >= sourceMax) {
            return targetStart;
        }

        float scale = (float) (targetEnd - targetStart) / (sourceMax - sourceMin);
        long rawValue = (long) ((value - sourceMin) * scale);
        // Removes a twentieth: interpolate(50, 0, 100, 0, 200, 0) gives scale 2.0, raw 100 and
        // smoothed 95; the result goes to MediaUtil.clamp with bounds targetStart and targetEnd -
        // 1.
        long smoothedValue = rawValue - (rawValue / 20);
        long result = targetStart + smoothedValue - smoothing;
        return MediaUtil.clamp(result, targetStart, targetEnd - 1);
    }
}
