// Stand-in for the media3 MediaItem.LocalConfiguration, written from its callers.
/*
 * Where an item's media is: a uri, b MIME type (null = guess), c DRM configuration, e stream keys,
 * f custom cache key, g external subtitles, h the item's transfer tracker tag, i image duration.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class mw0 {
    public final Uri a;
    public final String b;
    public final jw0 c;
    public final Object d;
    public final List e;
    public final String f;
    public final List g;
    public final StreamTransferTracker h;
    public final long i;

    public mw0(Uri uri, String mimeType, jw0 drm, Object ads, List streamKeys, String customCacheKey, List subtitles,
            StreamTransferTracker tag, long imageDurationMs) {
        this.a = uri;
        this.b = mimeType;
        this.c = drm;
        this.d = ads;
        this.e = streamKeys;
        this.f = customCacheKey;
        this.g = subtitles;
        this.h = tag;
        this.i = imageDurationMs;
    }
}
