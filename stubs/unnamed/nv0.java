// Stand-in for the media3 MediaCodecVideoRenderer.Builder, written from its callers.
/*
 * a context, b built, c codec selector, d codec adapter factory, e joining time ms, f decoder
 * fallback, g event handler, h event listener, i max dropped frames to notify.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class nv0 {
    public final Context a;
    public boolean b;
    public ev0 c;
    public pf d;
    public long e;
    public boolean f;
    public Handler g;
    public y60 h;
    public int i;

    public nv0(Context context) {
        this.a = context;
    }
}
