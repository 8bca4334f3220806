/*
 * A list row the app's list differ matches by its hash key (kind 1) and compares by value.
 */
package unnamed;

import java.util.Objects;

public final class HashItem {
    public final Object hash;
    public final Object value;

    public HashItem(Object hash, Object value) {
        this.hash = hash;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HashItem && Objects.equals(((HashItem) other).hash, hash)
                && Objects.equals(((HashItem) other).value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(hash) * 31 + Objects.hashCode(value);
    }
}
