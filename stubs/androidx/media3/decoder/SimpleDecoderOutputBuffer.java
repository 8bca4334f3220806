// Stand-in for the media3 SimpleDecoderOutputBuffer, written from its callers.
/* Audio output of a decoder: data holds the decoded samples. */
package androidx.media3.decoder;

import java.nio.ByteBuffer;

import unnamed.ClearableBuffer;

public final class SimpleDecoderOutputBuffer extends ClearableBuffer {
    public ByteBuffer data;

    @Override
    public void clear() {
        super.clear();
        if (data != null) {
            data.clear();
        }
    }
}
