// Stand-in for the media3 dav1d AV1 decoder, written from its callers.
/* Takes back output buffers the renderer released; it decodes nothing without its native library. */
package androidx.media3.decoder.av1;

import androidx.media3.decoder.VideoDecoderOutputBuffer;

public final class Dav1dDecoder {
    public final java.util.ArrayDeque<VideoDecoderOutputBuffer> available = new java.util.ArrayDeque<>();

    public final void releaseOutputBuffer(VideoDecoderOutputBuffer buffer) {
        buffer.clear();
        available.add(buffer);
    }
}
