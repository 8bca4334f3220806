// Stand-in for the growable byte buffer of PipeBuffer, written from its callers.
package unnamed;

public final class GrowableBytes {
    public int capacity;
    public byte[] array;

    public GrowableBytes(int capacity, byte[] array) {
        this.capacity = capacity;
        this.array = array;
    }
}
