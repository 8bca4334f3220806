// Stand-in for the DASH representation, written from its callers.
// The representation as the quality list names it.
package unnamed;

public abstract class xj1 extends vj1 {
}
