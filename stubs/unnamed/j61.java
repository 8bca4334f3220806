// Stand-in for the HTTP client builder, written from its callers.
// Settings of an HTTP client: interceptors c, event listener factory e (a Resolver, by default the
// no-op one), redirects i/j, TLS socket factory p, trust manager q, host name verifier t, timeouts
// x (connect), y (read), z (write) in ms.
package unnamed;

import java.util.ArrayList;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class j61 {
    public final ArrayList c = new ArrayList();
    public Object e = new IoExceptions();
    public boolean f = true;
    public boolean i = true;
    public boolean j = true;
    public SSLSocketFactory p;
    public X509TrustManager q;
    public HostnameVerifier t;
    public Object v;
    public Object C;
    public int x = 10000;
    public int y = 10000;
    public int z = 10000;
}
