// Stand-in for a media chunk, written from its callers.
// A media chunk in the adaptive track selection's chunk queues.
package unnamed;

public abstract class LoadChunk {
}
