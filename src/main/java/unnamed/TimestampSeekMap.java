/*
 * A seek map that turns a seek time into a single position: the time first passes through
 * timeFunction, then RangeMapper interpolates the result from the source range into the target
 * range. Both seek points are the same point, and the map is always ready but reports itself as
 * not seekable.
 */
package unnamed;

public final class TimestampSeekMap implements SeekMap {
    public final TimeFunction timeFunction;
    public final long durationUs;
    public final long sourceMax;
    public final long sourceMin;
    public final long targetMax;
    public final long targetMin;

    public TimestampSeekMap(TimeFunction timeFunction, long j, long j2, long j3, long j4, long j5) {
        this.timeFunction = timeFunction;
        this.durationUs = j;
        this.sourceMin = j2;
        this.sourceMax = j3;
        this.targetMin = j4;
        this.targetMax = j5;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long j) {
        long jInterpolate = RangeMapper.interpolate(this.timeFunction.map(j), 0L, this.sourceMin, this.sourceMax, this.targetMin, this.targetMax);
        // The point keeps the requested time j unchanged and pairs it with the interpolated
        // position.
        SeekPoint seekPoint = new SeekPoint(j, jInterpolate);
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean isSeekable() {
        return false;
    }
}
