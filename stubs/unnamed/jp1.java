// Stand-in for the DASH segment base, written from its callers.
// Segment information of a representation.
package unnamed;

public abstract class jp1 {
}
