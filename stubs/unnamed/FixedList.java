// Stand-in for Kotlin's read-only AbstractList, written from its callers. Kind 0 is a base whose
// subclass supplies size and elements (MatchGroups); kind 1 is the entries list of an enum, made
// from its values() and used as Kotlin's EnumEntries. builder() starts an immutable
// list builder.
package unnamed;

public class FixedList extends kotlin.collections.AbstractList implements kotlin.enums.EnumEntries {
    public final byte kind;
    public final Object[] values;

    public FixedList(int kind) {
        this.kind = (byte) kind;
        this.values = null;
    }

    public FixedList(Enum[] values) {
        this.kind = 1;
        this.values = values;
    }

    public static FixedListBuilder builder() {
        return new FixedListBuilder();
    }

    @Override
    public int getSize() {
        return values.length;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= values.length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + values.length);
        }
        return values[index];
    }
}
