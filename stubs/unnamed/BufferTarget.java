// Stand-in for a listener receiving a captured buffer from an event, written from its callers.
package unnamed;

public interface BufferTarget {
    void attach(ScratchBuffer buffer);
}
