// Stand-in for the image loader's crossfade option, written from its callers: new images fade in
// over durationMs.
package unnamed;

public final class MemoryStore {
    public final int durationMs;

    public MemoryStore(int durationMs) {
        this.durationMs = durationMs;
    }
}
