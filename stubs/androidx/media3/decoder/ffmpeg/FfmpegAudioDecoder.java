// Stand-in for the media3 FFmpeg audio decoder, written from its callers.
/* k() takes back a released output buffer; it decodes nothing without its native library. */
package androidx.media3.decoder.ffmpeg;

import androidx.media3.decoder.SimpleDecoderOutputBuffer;

public final class FfmpegAudioDecoder {
    public final java.util.ArrayDeque<SimpleDecoderOutputBuffer> available = new java.util.ArrayDeque<>();

    public final void k(SimpleDecoderOutputBuffer buffer) {
        buffer.clear();
        available.add(buffer);
    }
}
