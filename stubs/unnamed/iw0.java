// Stand-in for the media3 MediaItem.DrmConfiguration.Builder, written from its callers.
/* d the DRM scheme UUID, e the licence uri; with no scheme no DRM configuration is built. */
package unnamed;

import android.net.Uri;

import java.util.UUID;

public final class iw0 {
    public UUID d;
    public Uri e;
}
