// Stand-in for the image loader's pixel dimension as the app builds it, written from its callers.
package unnamed;

public final class PixelDimension extends dz {
    public final int px;

    public PixelDimension(int px) {
        super(px);
        this.px = px;
    }
}
