// Stand-in for the media3 VideoDecoderOutputBuffer, written from its callers.
/* Video output of a decoder: frame size and data. */
package androidx.media3.decoder;

import java.nio.ByteBuffer;

import unnamed.ClearableBuffer;

public final class VideoDecoderOutputBuffer extends ClearableBuffer {
    public int width;
    public int height;
    public ByteBuffer data;
}
