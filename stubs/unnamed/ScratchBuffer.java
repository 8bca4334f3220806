// Stand-in for a merged extractor config, written from its callers.
// Configuration handed to extractor factories, its meaning picked by kind.
package unnamed;

public final class ScratchBuffer {
    public final byte kind;

    public ScratchBuffer(byte kind) {
        this.kind = kind;
    }
}
