// Stand-in for the media3 VideoSize, written from its callers.
/* a width, b height, c pixel aspect ratio. */
package unnamed;

public final class k62 {
    public final int a;
    public final int b;
    public final float c;

    public k62(int width, int height, float pixelRatio) {
        this.a = width;
        this.b = height;
        this.c = pixelRatio;
    }
}
