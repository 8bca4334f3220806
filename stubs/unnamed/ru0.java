// Stand-in for the path factory, written from its callers.
// Turns a string into a path.
package unnamed;

public final class ru0 {
    public static FileHandle E(String path) {
        return new FileHandle(path);
    }
}
