// Stand-in for the image loader's dimension base (pixels or undefined), written from its callers.
package unnamed;

public abstract class fz implements Extent {
}
