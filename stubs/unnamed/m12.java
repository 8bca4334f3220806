// Stand-in for the media transfer listener, written from its callers.
// Transfer listener told when a data source starts, moves bytes and ends a transfer.
package unnamed;

public interface m12 {
    void a(ts source, at spec, boolean isNetwork, int bytes);

    void b(ts source, at spec, boolean isNetwork);

    void c(ts source, at spec, boolean isNetwork);

    void d(ts source, at spec);
}
