/*
 * AutoCloseable base whose close only calls the overridable onClose hook; the constructor keeps
 * the allocator, builds its own ScratchBuffer and does not store size.
 */
package unnamed;

public abstract class Resource implements AutoCloseable {
    public final Allocator allocator;
    public final ScratchBuffer buffer;
    public Object tag;

    public Resource(Allocator allocator, long size) {
        this.allocator = allocator;
        this.buffer = new ScratchBuffer((byte) 18);
    }

    public void onClose() {
    }

    @Override
    public final void close() {
        this.onClose();
    }
}
