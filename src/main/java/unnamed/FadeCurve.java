/*
 * Gives a volume for a point in time: zero before startTime, a fade-in capped at half, then after
 * releaseStart a mix weighted by releaseWeight.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class FadeCurve {
    public short fadeInDuration;
    public short secondaryDuration;
    public float level;
    public long startTime;
    public long endTime;
    public long releaseStart;
    public float releaseWeight;
    public int releaseDuration;

    public final float volumeAt(long time) {
        long start = this.startTime;
        if (time < start) {
            return 0.0f;
        }
        long release = this.releaseStart;
        if (release < 0 || time < release) {
            // A negative releaseStart means no release, so the fade-in holds: start 100,
            // fadeInDuration 200, time 200 gives 0.5 × 0.5 = 0.25.
            return RangesKt.coerceIn(((float) (time - start)) / this.fadeInDuration, 0.0f, 1.0f) * 0.5f;
        }
        float weight = this.releaseWeight;
        return ((1.0f - weight) * 1.0f) + ((RangesKt.coerceIn(((float) (time - this.releaseStart)) / this.releaseDuration, 0.0f, 1.0f) * 1.0f) * weight);
    }
}
