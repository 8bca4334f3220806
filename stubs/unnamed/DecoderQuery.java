// Stand-in for the media3 MediaCodecSelector as the merged callback implements it, written from its callers.
/* queryDecoders is ev0's. */
package unnamed;

public interface DecoderQuery extends ev0 {
}
