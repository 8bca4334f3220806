// Stand-in for the image loader's undefined dimension, written from its callers.
package unnamed;

public final class ZeroDimension extends fz {
    public static final ZeroDimension INSTANCE = new ZeroDimension();
}
