// Stand-in for the shared empty byte array, written from its callers.
// Shared empty byte array.
package unnamed;

public final class BufferUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];
}
