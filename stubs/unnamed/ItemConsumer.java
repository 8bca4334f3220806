// Stand-in for a chunk consumer, written from its callers.
// Handles emitted chunks.
package unnamed;

public interface ItemConsumer {
    void handle(ChunkData chunk);
}
