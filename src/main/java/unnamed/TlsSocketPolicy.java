/*
 * The availability flag is read but the answer is always false, and each createAdapter call
 * returns a fresh FallbackSocketAdapter regardless of socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

/** Never claims support for a socket, but can still hand out its adapter. */
public final class TlsSocketPolicy implements SocketAdapterFactory {
    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        return FallbackSocketAdapter.available && false;
    }

    @Override
    public final TlsSocketAdapter createAdapter(SSLSocket sslSocket) {
        return new FallbackSocketAdapter();
    }
}
