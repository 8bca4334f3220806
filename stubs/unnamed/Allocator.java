// Stand-in for the track format slot of chunk constructors, written from its callers.
/* The format a chunk carries (passed through to its chunk base). */
package unnamed;

public class Allocator {
}
