// Stand-in for a seek map wrapper, written from its callers.
// Wraps a chunk index seek map, reported by the track output manager as the seekable map.
package unnamed;

public final class SeekWrapper implements SeekMap {
    public final TableSeekMap seekMap;

    public SeekWrapper(TableSeekMap seekMap) {
        this.seekMap = seekMap;
    }

    @Override
    public final long getDurationUs() {
        return seekMap.getDurationUs();
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        return seekMap.getSeekPoints(timeUs);
    }

    @Override
    public final boolean isSeekable() {
        return seekMap.isSeekable();
    }
}
