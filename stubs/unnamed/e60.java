// Stand-in for an EXIF reader, written from its callers (handed on to the framework's
// ExifInterface): c(tag) gives an attribute, or null when the tag is missing or unreadable.
package unnamed;

import android.media.ExifInterface;

public final class e60 {
    public final ExifInterface exif;
    public final Object g = null;

    public e60(f60 input) {
        ExifInterface read;
        try {
            read = new ExifInterface(input);
        } catch (Exception e) {
            read = null;
        }
        this.exif = read;
    }

    public final a60 c(String tag) {
        String value = exif == null ? null : exif.getAttribute(tag);
        return value == null ? null : new a60(value);
    }
}
