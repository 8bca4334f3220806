// Stand-in for a cached placeholder marker of the image loader's chain, written from its callers
// (only its presence is checked).
package unnamed;

public final class TimeoutSpec {
}
