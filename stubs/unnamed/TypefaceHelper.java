// Stand-in for the AndroidX TypefaceCompat helper, written from its callers.
/*
 * create gives the typeface in a weight (100 to 900) and slant.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceHelper {
    public static Typeface create(Typeface typeface, int weight, boolean italic) {
        return Typeface.create(typeface, weight, italic);
    }
}
