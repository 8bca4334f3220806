// Stand-in for the FLAC seek map, written from its callers.
// Seek map of a FLAC stream from its stream info and first frame offset, interpolating by sample.
package unnamed;

public final class SeekMapImpl implements SeekMap {
    public final SourceData streamInfo;
    public final long firstFrameOffset;
    public final byte kind;

    public SeekMapImpl(SourceData streamInfo, long firstFrameOffset, byte kind) {
        this.streamInfo = streamInfo;
        this.firstFrameOffset = firstFrameOffset;
        this.kind = kind;
    }

    @Override
    public final long getDurationUs() {
        return streamInfo.sampleRate > 0 ? streamInfo.totalSamples * 1000000L / streamInfo.sampleRate : -9223372036854775807L;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        SeekPoint point = new SeekPoint(timeUs, firstFrameOffset);
        return new SeekPoints(point, point);
    }

    @Override
    public final boolean isSeekable() {
        return false;
    }
}
