// Stand-in for TODO, written from its callers.
package androidx.media3.decoder;

import unnamed.*;

public class VideoDecoderOutputBuffer {
}
