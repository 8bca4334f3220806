// Stand-in for the file system, written from its callers.
// A file system.
package unnamed;

public abstract class p80 {
}
