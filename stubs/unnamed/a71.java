// Stand-in for the image decoder's options, written from its callers: context a, size b, scale c,
// precision d and the request's extras (read with getExtra, falling back to the key's default).
package unnamed;

import android.content.Context;

import java.util.Map;

public final class a71 {
    public final Context a;
    public final js1 b;
    public final ImageScaleType c;
    public final be1 d;
    public final Map extras;

    public a71(Context context, js1 size, ImageScaleType scale, be1 precision, Map extras) {
        this.a = context;
        this.b = size;
        this.c = scale;
        this.d = precision;
        this.extras = extras;
    }

    public final Object getExtra(Object key) {
        Object value = extras.get(key);
        return value != null || extras.containsKey(key) ? value : ((Key) key).defaultValue;
    }

    // An extras key and the value used when a request does not set it.
    public static final class Key {
        public final String name;
        public final Object defaultValue;

        public Key(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }
}
