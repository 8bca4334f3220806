// Stand-in for the HTTP platform, written from its callers.
// The platform of the HTTP client; c(trustManager) gives the certificate chain cleaner for a trust manager.
package unnamed;

import javax.net.ssl.X509TrustManager;

public final class t81 {
    public static final t81 a = new t81();

    public final X509TrustManager c(X509TrustManager trustManager) {
        return trustManager;
    }
}
