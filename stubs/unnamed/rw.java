// Stand-in for the tagged constant Supplier of the player builder, written from its callers.
/* Hands back the value it was built with; the tag tells which builder slot it fills. */
package unnamed;

public final class rw {
    public final Object value;
    public final byte tag;

    public rw(Object value, byte tag) {
        this.value = value;
        this.tag = tag;
    }

    public final Object get() {
        return value;
    }
}
