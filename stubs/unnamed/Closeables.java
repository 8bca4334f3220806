// Stand-in for a close helper, written from its callers: closes an AutoCloseable.
package unnamed;

public final class Closeables {
    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
