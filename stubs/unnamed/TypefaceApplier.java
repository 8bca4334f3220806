// Stand-in for the AppCompat posted typeface update, written from its callers.
/*
 * Sets a typeface and style on a text view when run.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceApplier implements Runnable {
    public final TextView view;
    public final Typeface typeface;
    public final int style;

    public TypefaceApplier(TextView view, Typeface typeface, int style) {
        this.view = view;
        this.typeface = typeface;
        this.style = style;
    }

    @Override
    public void run() {
        TextStyleHelper.applyTo(view, typeface, style);
    }
}
