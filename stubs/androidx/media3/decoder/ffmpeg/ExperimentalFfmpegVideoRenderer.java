// Stand-in for the media3 FFmpeg video renderer extension, written from its callers.
/*
 * A video renderer built reflectively by the renderers factory. Its native library (ffmpegJNI)
 * does not exist here, so loading it fails (available false) and the player goes on without it.
 */
package androidx.media3.decoder.ffmpeg;

import android.os.Handler;

import unnamed.e62;
import unnamed.qe;

public final class ExperimentalFfmpegVideoRenderer extends qe {
    public final boolean available;

    public ExperimentalFfmpegVideoRenderer(long allowedJoiningTimeMs, Handler eventHandler, e62 eventListener, int maxDroppedFramesToNotify) {
        super(2);
        this.available = loadNative("ffmpegJNI");
    }
}
