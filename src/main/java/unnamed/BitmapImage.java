/*
 * Wraps an Android Bitmap as an image that always reports itself as shareable, draws it unscaled
 * at the canvas origin, and reports its memory footprint in bytes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapImage implements RenderableImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final boolean isShareable() {
        return true;
    }

    @Override
    public final int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, null);
    }

    @Override
    public final int getWidth() {
        return this.bitmap.getWidth();
    }

    @Override
    public final long getSize() {
        Bitmap bitmap = this.bitmap;
        if (!bitmap.isRecycled()) {
            try {
                // Normally the byte count comes from getAllocationByteCount.
                return (long) bitmap.getAllocationByteCount();
            } catch (Exception e) {
                // If that call throws, the size is estimated as width times height times bytes per
                // pixel: 1 for ALPHA_8, 2 for RGB_565 or ARGB_4444, 8 for RGBA_F16 on API 26 and
                // later, and 4 otherwise. A 100 x 50 RGB_565 bitmap gives 10000.
                int width = bitmap.getWidth() * bitmap.getHeight();
                Bitmap.Config config = bitmap.getConfig();
                return (long) (width * (config == Bitmap.Config.ALPHA_8 ? 1 : (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) ? 2 : (Build.VERSION.SDK_INT < 26 || config != Bitmap.Config.RGBA_F16) ? 4 : 8));
            }
        } else {
            // A recycled bitmap has no size to report, so an IllegalStateException naming its
            // dimensions and config is thrown.
            int width2 = bitmap.getWidth();
            int height = bitmap.getHeight();
            Bitmap.Config config2 = bitmap.getConfig();
            StringBuilder sb = new StringBuilder("Cannot obtain size for recycled bitmap: ");
            sb.append(bitmap);
            sb.append(" [");
            sb.append(width2);
            sb.append(" x ");
            sb.append(height);
            sb.append("] + ");
            sb.append(config2);
            throw new IllegalStateException(sb.toString().toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal when their wrapped bitmaps compare equal.
        return this == obj || ((obj instanceof BitmapImage) && Intrinsics.areEqual(this.bitmap, ((BitmapImage) obj).bitmap));
    }

    @Override
    public final int hashCode() {
        // Adds a fixed offset after the bitmap's hash; the offset is the same for every instance.
        return (this.bitmap.hashCode() * 31) + 1231;
    }

    @Override
    public final String toString() {
        return "BitmapImage(bitmap=" + this.bitmap + ", shareable=true)";
    }
}
