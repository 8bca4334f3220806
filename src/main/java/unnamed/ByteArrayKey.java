/*
 * A named key whose identity is its id plus the exact contents of a byte array, usable as a map
 * key.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey extends NamedKey {
    public final byte[] data;
    public ByteArrayKey(String name, byte[] data) {
        super(name);
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison rather than instanceof, so a subclass instance never equals a
        // ByteArrayKey.
        if (ByteArrayKey.class != obj.getClass()) {
            return false;
        }
        ByteArrayKey other = (ByteArrayKey) obj;
        if (!this.id.equals(other.id) || !Arrays.equals(this.data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses the array contents, not its reference, so it stays consistent with equals,
        // which compares with Arrays.equals.
        return Arrays.hashCode(this.data) + HashUtil.hashWith(527, 31, this.id);
    }
}
