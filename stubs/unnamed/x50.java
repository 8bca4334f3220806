// Stand-in for EXIF orientation data, written from its callers: flipped a, rotation b (degrees);
// c is upright.
package unnamed;

public final class x50 {
    public static final x50 c = new x50(0, false);
    public final boolean a;
    public final int b;

    public x50(int degrees, boolean flipped) {
        this.a = flipped;
        this.b = degrees;
    }
}
