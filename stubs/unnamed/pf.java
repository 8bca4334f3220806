// Stand-in for the tagged context factory of the renderers, written from its callers.
/* Kind 1 is the codec adapter factory of the media codec renderers, kind 0 the image decoder factory. */
package unnamed;

import android.content.Context;

public final class pf {
    public final Context context;
    public final byte kind;

    public pf(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
