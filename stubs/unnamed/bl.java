// Stand-in for the buffer allocator, written from its callers.
// The buffer allocator of the load control; kind picks its block size.
package unnamed;

public final class bl {
    public final byte kind;

    public bl(byte kind) {
        this.kind = kind;
    }
}
