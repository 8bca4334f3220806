// Stand-in for the media3 AudioRendererEventListener, written from its callers.
package unnamed;

public interface fc {
}
