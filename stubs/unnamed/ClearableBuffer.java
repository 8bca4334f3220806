// Stand-in for the media3 Buffer with clear(), written from its callers.
package unnamed;

public abstract class ClearableBuffer extends DecoderBuffer {
    public void clear() {
        timeUs = 0L;
        flags = 0;
    }
}
