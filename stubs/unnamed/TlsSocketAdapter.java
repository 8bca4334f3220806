// Stand-in for the TLS socket adapter, written from its callers.
// Configures TLS sockets of a platform.
package unnamed;

public interface TlsSocketAdapter {
}
