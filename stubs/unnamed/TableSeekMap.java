// Stand-in for the chunk index seek map, written from its callers.
// Seek map over a table of chunk start times and byte offsets.
package unnamed;

public final class TableSeekMap implements SeekMap {
    public final long[] timesUs;
    public final long[] offsets;
    public final long durationUs;

    public TableSeekMap(long[] timesUs, long[] offsets, long durationUs) {
        this.timesUs = timesUs;
        this.offsets = offsets;
        this.durationUs = durationUs;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        int i = 0;
        while (i + 1 < timesUs.length && timesUs[i + 1] <= timeUs) {
            i++;
        }
        SeekPoint point = new SeekPoint(timesUs[i], offsets[i]);
        if (timesUs[i] >= timeUs || i + 1 == timesUs.length) {
            return new SeekPoints(point, point);
        }
        return new SeekPoints(point, new SeekPoint(timesUs[i + 1], offsets[i + 1]));
    }

    @Override
    public final boolean isSeekable() {
        return timesUs.length > 0;
    }
}
