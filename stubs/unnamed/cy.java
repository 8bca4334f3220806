// Stand-in for the media3 DefaultTrackSelector, written from its callers.
/* Holds the selector parameters e; n() replaces them. The player selects tracks with them. */
package unnamed;

import android.content.Context;

public final class cy {
    public wx e;

    public cy(Context context) {
        this.e = new wx(new vx(context));
    }

    public final void n(wx parameters) {
        this.e = parameters;
    }
}
