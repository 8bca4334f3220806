// Stand-in for the image decoder's bitmap paint, written from its callers.
package unnamed;

import android.graphics.Paint;

public final class h60 {
    public static final Paint a = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
}
