// Stand-in for the media3 DecoderCounters, written from its callers.
/* Counts of a decoder's buffers; the device decodes, so they stay 0 unless a renderer adds. */
package unnamed;

public class DecoderCounters {
    public int queuedInputBufferCount;
    public int renderedOutputBufferCount;
    public int skippedOutputBufferCount;
    public int droppedBufferCount;
    public int offsetFrameCount;
    public long totalVideoFrameProcessingOffsetUs;
}
