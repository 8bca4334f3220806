// Stand-in for Kotlin's Pair, written from its callers. The callers read the first value as
// first, key or item and the second as second or value.
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class ListItemHolder implements Serializable {
    public final Object first;
    public final Object second;
    public final Object key;
    public final Object item;
    public final Object value;

    public ListItemHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.key = first;
        this.item = first;
        this.value = second;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ListItemHolder && Objects.equals(first, ((ListItemHolder) obj).first)
                && Objects.equals(second, ((ListItemHolder) obj).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
