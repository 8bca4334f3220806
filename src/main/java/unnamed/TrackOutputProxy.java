/*
 * A track output wrapper that forwards all sample data, metadata and format to a delegate sink.
 * The format is merged with a fixed source format first. Once a sample's time reaches
 * cutoffTimeUs, the delegate is swapped for an internal SampleBuffer that absorbs everything after
 * it.
 */
package unnamed;

import java.io.EOFException;

public final class TrackOutputProxy implements TrackOutput {
    /**
     * Not set by the constructor, so it must be assigned before any data or format arrives.
     */
    public TrackOutput delegate;
    public final int trackType;
    public final EncodedFrame sourceFormat;
    public EncodedFrame format;
    public long cutoffTimeUs;
    /**
     * After the cutoff swap, every later call goes here and the original delegate gets nothing
     * more.
     */
    public final SampleBuffer nullOutput;

    @Override
    public final void onSeek(long receivedTimeUs) {
    }

    @Override
    public final int readSampleStream(ps input, int length, boolean allowEndOfInput) throws EOFException {
        // Both read entry points end in the delegate's readSampleStream.
        return this.readSample(input, length, allowEndOfInput);
    }

    @Override
    public final void appendBuffer(int length, ByteSource data) {
        // Byte appends go through the shared HashUtil routine, which is handed this proxy and the
        // data.
        HashUtil.sampleData(this, data, length);
    }

    public TrackOutputProxy(int id, int trackType, EncodedFrame sourceFormat) {
        this.trackType = trackType;
        this.sourceFormat = sourceFormat;
        this.nullOutput = new SampleBuffer();
    }

    @Override
    public final void setFormat(EncodedFrame format) {
        if (this.sourceFormat != null) {
            // Only the merged format is stored and forwarded when a source format was given at
            // construction.
            format = format.mergeWith(this.sourceFormat);
        }

        this.format = format;
        TrackOutput output = this.delegate;
        String label = MediaUtil.LABEL;
        output.setFormat(format);
    }

    @Override
    public final void sampleMetadata(long chunkIndex, int sampleSize, int metadataOffset, int offset, SampleInfo info) {
        long cutoff = this.cutoffTimeUs;
        // The sentinel value turns the cutoff off. Otherwise the first sample at or past the
        // cutoff switches output, and that sample's metadata also goes to the buffer.
        if (cutoff != -9223372036854775807L && chunkIndex >= cutoff) {
            this.delegate = this.nullOutput;
        }
        TrackOutput output = this.delegate;
        String label = MediaUtil.LABEL;
        output.sampleMetadata(chunkIndex, sampleSize, metadataOffset, offset, info);
    }

    @Override
    public final int readSample(ps input, int length, boolean allowEndOfInput) throws EOFException {
        TrackOutput output = this.delegate;
        String label = MediaUtil.LABEL;
        return output.readSampleStream(input, length, allowEndOfInput);
    }

    @Override
    public final void appendData(ByteSource chunkData, int chunkIndex, int trackType) {
        TrackOutput output = this.delegate;
        String label = MediaUtil.LABEL;
        output.appendBuffer(chunkIndex, chunkData);
    }
}
