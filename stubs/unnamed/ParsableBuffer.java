// Stand-in for the parsable byte buffer of the timestamp search, written from its callers.
// Bytes peeked from the input with a read position and limit.
package unnamed;

public final class ParsableBuffer {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public final void reset(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        position = 0;
        limit = size;
    }

    public final int bytesLeft() {
        return limit - position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void wrap(int limit, byte[] data) {
        this.data = data;
        this.position = 0;
        this.limit = limit;
    }
}
