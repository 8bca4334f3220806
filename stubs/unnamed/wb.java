// Stand-in for the media3 AudioProcessor, written from its callers.
package unnamed;

public interface wb extends AudioProcessor {
}
