// Stand-in for the AndroidX VectorDrawableCompat path render state, written from its callers.
/*
 * The render state handed down a vector group tree while it draws.
 */
package unnamed;

public final class ar1 {
}
