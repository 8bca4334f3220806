// Stand-in for the okio Buffer, written from its callers.
// A growable byte buffer: bytes are written at the end and read from the front.
package unnamed;

public final class ByteQueue {
    public byte[] data = new byte[8192];
    public int head;
    public int tail;

    public final long size() {
        return tail - head;
    }

    public final void write(byte[] source, int offset, int count) {
        if (tail + count > data.length) {
            int size = tail - head;
            byte[] grown = size + count > data.length ? new byte[Math.max(data.length * 2, size + count)] : data;
            System.arraycopy(data, head, grown, 0, size);
            data = grown;
            head = 0;
            tail = size;
        }
        System.arraycopy(source, offset, data, tail, count);
        tail += count;
    }

    public final int read(byte[] sink, int offset, int count) {
        int n = Math.min(count, tail - head);
        if (n <= 0) {
            return -1;
        }
        System.arraycopy(data, head, sink, offset, n);
        head += n;
        return n;
    }
}
