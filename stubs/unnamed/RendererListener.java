// Stand-in for the video renderer event listener the component listener implements, written from its callers.
package unnamed;

public interface RendererListener {
}
