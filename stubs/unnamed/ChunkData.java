// Stand-in for an emitted chunk, written from its callers.
// A chunk of data handed to an item consumer.
package unnamed;

public class ChunkData {
}
