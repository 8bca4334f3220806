// Stand-in for the media3 AudioProcessor.StreamMetadata, written from its callers.
/* Where in the stream a flush happens (position offset µs). */
package unnamed;

public final class StreamInfo {
    public final long positionOffsetUs;

    public StreamInfo(long positionOffsetUs) {
        this.positionOffsetUs = positionOffsetUs;
    }
}
