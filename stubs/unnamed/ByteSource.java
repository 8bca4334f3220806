// Stand-in for the parsable byte array, written from its callers.
// Bytes with a read position, read as big-endian numbers: sample tables, SEI and sample data.
package unnamed;

public final class ByteSource {
    public byte[] data;
    public int position;
    public int limit;

    public ByteSource(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /**
     * This accepts any position, unlike media3's ParsableByteArray, which throws
     * IllegalArgumentException for one outside 0 to limit. skipBytes is likewise unchecked.
     */
    public final void setPosition(int position) {
        this.position = position;
    }

    public final void skipBytes(int count) {
        position += count;
    }

    public final int bytesLeft() {
        return limit - position;
    }

    public final int readInt() {
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16 | (data[position + 2] & 0xFF) << 8 | data[position + 3] & 0xFF;
        position += 4;
        return value;
    }

    public final long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public final int readUnsignedIntToInt() {
        int value = readInt();
        if (value < 0) {
            throw sneakyThrow(new s71("Top bit not zero: " + value, null));
        }
        return value;
    }

    public final long readUnsignedLongToLong() {
        long value = readUnsignedInt() << 32 | readUnsignedInt();
        if (value < 0) {
            throw sneakyThrow(new s71("Top bit not zero: " + value, null));
        }
        return value;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
