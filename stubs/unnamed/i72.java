// Stand-in for a value a lazy initializer hands to a static converter (c71.x), written from its
// callers.
package unnamed;

public final class i72 {
}
