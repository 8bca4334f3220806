/*
 * A seek map that forwards everything to the wrapped map except duration, which it reads from
 * seekSource.durationUs on every call.
 */
package unnamed;

public final class DurationOverridingSeekMap extends SeekMapDelegate {
    public final SeekSource seekSource;

    public DurationOverridingSeekMap(SeekSource seekSource, SeekMap seekMap) {
        super(seekMap);
        this.seekSource = seekSource;
    }

    @Override
    public final long getDurationUs() {
        return this.seekSource.durationUs;
    }
}
