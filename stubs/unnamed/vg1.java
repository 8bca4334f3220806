// Stand-in for the HTTP connection, written from its callers.
// A connection an HTTP call used.
package unnamed;

public final class vg1 {
}
