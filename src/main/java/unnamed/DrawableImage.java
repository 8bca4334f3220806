/*
 * Wraps a Drawable as a RenderableImage. Width and height come from DrawableDimensions, drawing
 * goes straight to the drawable, and the image is never shareable. getSize estimates four bytes
 * per pixel. Equality and hashing depend only on the wrapped drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawableImage implements RenderableImage {
   public final Drawable drawable;

   public DrawableImage(Drawable drawable) {
      this.drawable = drawable;
   }

   @Override
   public final boolean isShareable() {
      // Always false, which matches the fixed shareable=false printed by toString.
      return false;
   }

   @Override
   public final int getHeight() {
      return DrawableDimensions.height(this.drawable);
   }

   @Override
   public final void draw(Canvas canvas) {
      this.drawable.draw(canvas);
   }

   @Override
   public final int getWidth() {
      return DrawableDimensions.width(this.drawable);
   }

   @Override
   public final long getSize() {
      Drawable drawable = this.drawable;
      // Four bytes per pixel; an overflowed product is reported as zero.
      long size = ((long)DrawableDimensions.width(drawable) << 2) * DrawableDimensions.height(drawable);
      long result = size;
      // For a 100 by 50 drawable, 100 shifted left by 2 is 400, and 400 times 50 gives 20000. Only
      // a negative product takes this branch.
      if (size < 0L) {
         result = 0L;
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DrawableImage)) {
         return false;
      } else {
         DrawableImage that = (DrawableImage)other;
         // Compares only the drawables, through EqualityKt.areEqual. This agrees with hashCode
         // because the shareable value never varies.
         return EqualityKt.areEqual(this.drawable, that.drawable);
      }
   }

   @Override
   public final int hashCode() {
      // 1237 is Boolean.hashCode(false), so the constant shareable value is mixed in as a second
      // field would be.
      return this.drawable.hashCode() * 31 + 1237;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DrawableImage(drawable=");
      builder.append(this.drawable);
      builder.append(", shareable=false)");
      return builder.toString();
   }
}
