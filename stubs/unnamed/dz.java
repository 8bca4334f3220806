// Stand-in for the image loader's pixel dimension, written from its callers: a pixels.
package unnamed;

public class dz extends fz {
    public final int a;

    public dz(int px) {
        this.a = px;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof dz && ((dz) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
