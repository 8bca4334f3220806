// Stand-in for the image loader's size in pixels, written from its callers.
package unnamed;

public final class PixelSize extends js1 {
    public PixelSize(PixelDimension width, PixelDimension height) {
        super(width, height);
    }
}
