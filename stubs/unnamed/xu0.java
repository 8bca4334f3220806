// Stand-in for the media3 MediaCodecAudioRenderer, written from its callers.
/* The audio renderer (track type 1) with its codec selector and audio sink; the device plays. */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class xu0 extends qe {
    public final Object audioSink;

    public xu0(Context context, pf adapterFactory, ev0 codecSelector, boolean enableFallback, Handler handler,
            y60 listener, Object audioSink) {
        super(1);
        this.audioSink = audioSink;
    }
}
