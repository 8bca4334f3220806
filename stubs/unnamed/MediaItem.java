// Stand-in for the media3 MediaItem as timeline windows and sessions name it, written from its callers.
/*
 * The base of every media item (sw0 is the player's): metadata (title). fromBundle rebuilds an
 * item a media controller sent: its media id, uri, MIME type and title.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public class MediaItem {
    public final xw0 metadata;

    public MediaItem(xw0 metadata) {
        this.metadata = metadata;
    }

    public static MediaItem fromBundle(int controllerVersion, Bundle bundle) {
        String id = bundle.getString("0", "");
        Bundle local = bundle.getBundle("1");
        mw0 config = null;
        if (local != null && local.getString("0") != null) {
            config = new mw0(Uri.parse(local.getString("0")), local.getString("1"), null, null,
                    java.util.Collections.emptyList(), null, java.util.Collections.emptyList(), null, -9223372036854775807L);
        }
        ww0 metadata = new ww0();
        Bundle meta = bundle.getBundle("3");
        if (meta != null) {
            metadata.a = meta.getCharSequence("0");
        }
        return new sw0(id, null, config, null, new xw0(metadata), nw0.d);
    }
}
