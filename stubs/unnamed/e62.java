// Stand-in for the media3 VideoRendererEventListener, written from its callers.
package unnamed;

public interface e62 {
}
