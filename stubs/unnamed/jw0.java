// Stand-in for the media3 MediaItem.DrmConfiguration, written from its callers.
/* An item's DRM scheme and licence uri. */
package unnamed;

import android.net.Uri;

import java.util.UUID;

public final class jw0 {
    public final UUID scheme;
    public final Uri licenseUri;

    public jw0(iw0 builder) {
        this.scheme = builder.d;
        this.licenseUri = builder.e;
    }
}
