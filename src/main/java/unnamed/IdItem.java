/*
 * A list row the app's list differ matches by id (kind 0) and compares by value.
 */
package unnamed;

import java.util.Objects;

public final class IdItem {
    public final long id;
    public final Object value;

    public IdItem(long id, Object value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IdItem && ((IdItem) other).id == id && Objects.equals(((IdItem) other).value, value);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id) * 31 + Objects.hashCode(value);
    }
}
