// Stand-in for drawable size helpers, written from their callers: the intrinsic size, or the
// bitmap's for a bitmap drawable without one.
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableDimensions {

    public static int width(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        if (width <= 0 && drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap().getWidth();
        }
        return width;
    }

    public static int height(Drawable drawable) {
        int height = drawable.getIntrinsicHeight();
        if (height <= 0 && drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap().getHeight();
        }
        return height;
    }
}
