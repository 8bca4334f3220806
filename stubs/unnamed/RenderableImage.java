// Stand-in for the image loader's image, written from its callers: its size in pixels and bytes,
// whether it may be shared between requests, and drawing it on a canvas.
package unnamed;

import android.graphics.Canvas;

public interface RenderableImage {
    boolean isShareable();

    int getWidth();

    int getHeight();

    long getSize();

    void draw(Canvas canvas);
}
