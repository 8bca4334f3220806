// Stand-in for the media3 MediaCodecUtil.DecoderQueryException, written from its callers.
package unnamed;

public final class DecoderLookupException extends Exception {
    public DecoderLookupException(Throwable cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
