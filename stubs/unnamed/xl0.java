// Stand-in for the Guava RegularImmutableList, written from its callers.
/* A fixed list over an array. */
package unnamed;

public class xl0 extends zl0 {
    private final Object[] items;

    public xl0(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
