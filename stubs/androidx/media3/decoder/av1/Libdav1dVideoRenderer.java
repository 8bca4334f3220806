// Stand-in for the media3 AV1 (dav1d) video renderer extension, written from its callers.
/*
 * A video renderer built reflectively by the renderers factory. Its native library (dav1dJNI) does
 * not exist here: loading it fails (available false) and the player goes on without it.
 */
package androidx.media3.decoder.av1;

import android.os.Handler;

import unnamed.e62;
import unnamed.qe;

public final class Libdav1dVideoRenderer extends qe {
    public final boolean available;

    public Libdav1dVideoRenderer(long allowedJoiningTimeMs, Handler eventHandler, e62 eventListener, int maxDroppedFramesToNotify) {
        super(2);
        this.available = loadNative("dav1dJNI");
    }
}
