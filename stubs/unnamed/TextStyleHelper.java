// Stand-in for the AppCompat text view helper, written from its callers.
/*
 * The font state of one text view: the style to apply and whether a downloadable font is still
 * on its way (asyncFontPending), and the typeface it brought; applyTo sets typeface and style.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TextStyleHelper {
    public boolean asyncFontPending;
    public Typeface typeface;
    public int style;

    public static void applyTo(TextView view, Typeface typeface, int style) {
        view.setTypeface(typeface, style);
    }
}
