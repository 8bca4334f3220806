/*
 * Applies one of four transforms chosen by kind to a single input, with target holding that
 * transform's settings. Kinds 0 and 1 filter a LabelledEntry, returning null to drop it; kind 2
 * shrinks a bitmap by one pixel per side that a size limit rejects; any other kind scales a bitmap
 * down, keeping its aspect ratio, to fit a maximum dimension.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

public final class BitmapTransformer implements Transform {
    /**
     * kind fixes both the branch and the type target is cast to, so a mismatched pair throws
     * ClassCastException in apply.
     */
    public final byte kind;
    public final Object target;

    public BitmapTransformer(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.Transform
    public final Object apply(Object obj) {
        LabelledEntry result = null;
        switch (this.kind) {
            case 0:
                FormatInfo formatInfo = (FormatInfo) this.target;
                LabelledEntry formatItem = (LabelledEntry) obj;
                if (formatItem == null) {
                    return result;
                }
                // An item is dropped only when flag bit 2048 is set and its label is flagged; a
                // null item yields null.
                if ((formatInfo.flags & 2048) == 0 || !TextChecks.isFlagged(formatItem.label)) {
                    result = formatItem;
                }
                return result;
            case 1:
                ItemInfo itemInfo = (ItemInfo) this.target;
                LabelledEntry infoItem = (LabelledEntry) obj;
                if (infoItem == null) {
                    return result;
                }
                // Same rule as kind 0, but it tests flag bit 1024 of ItemInfo.
                if ((itemInfo.flags & 1024) == 0 || !TextChecks.isFlagged(infoItem.label)) {
                    result = infoItem;
                }
                return result;
            case 2:
                Config config = (Config) this.target;
                Bitmap bitmap = (Bitmap) obj;
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                SizeLimit sizeLimit = (SizeLimit) config.sizeLimit;
                // Each side that the limit rejects loses exactly one pixel, so 100x200 with only
                // 200 rejected becomes 100x199.
                if (sizeLimit.exceeds(Math.max(height, width))) {
                    if (sizeLimit.exceeds(height)) {
                        height--;
                    }
                    if (sizeLimit.exceeds(width)) {
                        width--;
                    }
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                    // Bitmap.asShared exists only from API 31; in this branch it applies only to a
                    // rescaled bitmap.
                    if (Build.VERSION.SDK_INT >= 31) {
                        return bitmap.asShared();
                    }
                }
                return bitmap;
            default:
                MaxSize maxSize = (MaxSize) this.target;
                Bitmap image = (Bitmap) obj;
                if (image.getWidth() > maxSize.maxDimension || image.getHeight() > maxSize.maxDimension) {
                    // The smaller ratio makes both sides fit: with maxDimension 512, 1024x768
                    // gives min(0.5, 0.667) = 0.5, so the result is 512x384.
                    float min = Math.min((float) maxSize.maxDimension / image.getWidth(), (float) maxSize.maxDimension / image.getHeight());
                    image = Bitmap.createScaledBitmap(image, (int) (image.getWidth() * min), (int) (image.getHeight() * min), true);
                }
                if (Build.VERSION.SDK_INT >= 31) {
                    Bitmap asShared = image.asShared();
                    return asShared;
                }
                return image;
        }
    }
}
