// Stand-in for the TLS socket adapter factory, written from its callers.
// Says whether it can adapt a TLS socket and makes the adapter.
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean isSupported(SSLSocket sslSocket);

    TlsSocketAdapter createAdapter(SSLSocket sslSocket);
}
