// Stand-in for the media3 MediaItem.SubtitleConfiguration, written from its callers.
/* An external subtitle track of an item: uri, MIME type, id, selection flags, label. */
package unnamed;

import android.net.Uri;

public final class qw0 {
    public final Uri a;
    public final String b;
    public final String c;
    public final int d;
    public final String f;

    public qw0(pw0 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.d = builder.d;
        this.f = builder.f;
    }
}
