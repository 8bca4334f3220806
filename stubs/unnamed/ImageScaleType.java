// Stand-in for the image loader's scale, written from its callers.
package unnamed;

public enum ImageScaleType {
    FILL,
    FIT
}
