// Stand-in for the image decoder's precision, written from its callers.
package unnamed;

public enum be1 {
    EXACT,
    INEXACT
}
