// Stand-in for the media3 DefaultAudioSink.Builder, written from its callers.
/* b float output / output provider switch, f the processor chain, h the output provider; c() builds. */
package unnamed;

import android.content.Context;

public final class su {
    public final Context a;
    public boolean b;
    public a9 f;
    public bd h;

    public su(Context context) {
        this.a = context;
    }

    public final vu c() {
        return new vu(this);
    }
}
