/*
 * Value key combining a path, a key string, and a pixel width and height. Two keys are equal only
 * when all four match, with null strings equal only to null; keys built from a uri, position and
 * length also compare those. hashCode uses the same fields so it agrees with equals.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

public final class CacheKey {
    public final String path;
    public final String key;
    public final int width;
    public final int height;
    public final Uri uri;
    public final long position;
    public final long length;

    public CacheKey(int width, int height, String path, String key) {
        this.path = path;
        this.key = key;
        this.width = width;
        this.height = height;
        this.uri = null;
        this.position = 0;
        this.length = 0;
    }

    /** The HLS cache's key for a byte range of a segment. */
    public CacheKey(Uri uri, long position, long length) {
        this.path = null;
        this.key = null;
        this.width = 0;
        this.height = 0;
        this.uri = uri;
        this.position = position;
        this.length = length;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheKey)) return false;

        CacheKey that = (CacheKey) o;
        return width == that.width && height == that.height &&
                Objects.equals(path, that.path) &&
                Objects.equals(key, that.key) &&
                position == that.position && length == that.length &&
                Objects.equals(uri, that.uri);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(path, key, width, height, uri, position, length);
    }
}
