// Stand-in for the image loader's dimension (pixels or undefined), written from its callers.
package unnamed;

public interface Extent {
}
