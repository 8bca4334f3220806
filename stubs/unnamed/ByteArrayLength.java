// Stand-in for the byte range check, written from its callers.
// Checks that offset and count lie within a size.
package unnamed;

public final class ByteArrayLength {
    public static void check(long size, long offset, long count) {
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }
}
