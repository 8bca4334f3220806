// Stand-in for the image loader's decode result, written from its callers: the image a and
// whether it was sampled down (b).
package unnamed;

public final class ht {
    public final RenderableImage a;
    public final boolean b;

    public ht(RenderableImage image, boolean sampled) {
        this.a = image;
        this.b = sampled;
    }
}
