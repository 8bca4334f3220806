// Stand-in for a small immutable collection of session command codes, written from its callers:
// an array-backed fixed list like xl0; q is the empty one.
package unnamed;

public final class aj1 extends xl0 {
    public static final aj1 q = new aj1(new Object[0]);

    public aj1(Object[] items) {
        super(items);
    }
}
