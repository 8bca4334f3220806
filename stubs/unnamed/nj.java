// Stand-in for the kotlinx channel factory constants, written from its callers; b is the default
// buffer capacity.
package unnamed;

public final class nj {
    public static final int b = Math.max(1, Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64));
}
