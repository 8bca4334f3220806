// Stand-in for a sample data allocation, written from its callers.
// A block of sample data memory.
package unnamed;

public final class Token {
}
