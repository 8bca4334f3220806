// Stand-in for TODO, written from its callers.
package androidx.media3.decoder.ffmpeg;

import unnamed.*;

public class FfmpegAudioDecoder {
}
