// Stand-in for the media3 AudioOutputProvider builder, written from its callers.
/* n context, o audio capabilities helper (dy0), p the output configuration provider (rz0). */
package unnamed;

import android.content.Context;

public final class gc {
    public final Object n;
    public dy0 o;
    public rz0 p;

    public gc(Context context) {
        this.n = context;
    }
}
