// Stand-in for Kotlin's ByteArray.copyInto, written from its callers: copies source[start, end)
// into destination at destinationOffset.
package unnamed;

public final class ArrayCopies {
    public static void copyRange(int destinationOffset, int start, int end, byte[] source, byte[] destination) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }
}
