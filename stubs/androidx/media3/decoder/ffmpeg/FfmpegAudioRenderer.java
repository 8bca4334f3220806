// Stand-in for the media3 FFmpeg audio renderer extension, written from its callers.
/*
 * An audio renderer built reflectively by the renderers factory; its audio sink calls come back
 * through ErrorOutbox: F is its event dispatcher, W set when the sink flushed, c0 at end of
 * stream, d0 once the position advances; u() flushes. Its native library (ffmpegJNI) does not
 * exist here, so loading it fails (available false) and the player goes on without it.
 */
package androidx.media3.decoder.ffmpeg;

import android.os.Handler;

import unnamed.OutputProvider;
import unnamed.fc;
import unnamed.oc;
import unnamed.qe;

public final class FfmpegAudioRenderer extends qe {
    public final boolean available;

    public final OutputProvider F;
    public final oc sink;
    public boolean W;
    public boolean c0;
    public boolean d0;

    public FfmpegAudioRenderer(Handler eventHandler, fc eventListener, oc audioSink) {
        super(1);
        this.available = loadNative("ffmpegJNI");
        this.F = new OutputProvider(eventHandler, eventListener);
        this.sink = audioSink;
    }

    public final void u() {
        W = false;
        c0 = false;
        d0 = false;
    }
}
