// Stand-in for the HTTP client, written from its callers.
// An HTTP client fixed from a builder; calls made from it (ug1) send their requests through
// java.net.HttpURLConnection with these settings. b() gives a builder holding the same settings.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class k61 extends HttpClient implements vh {
    public final List c;
    public final Object e;
    public final boolean f;
    public final boolean i;
    public final boolean j;
    public final SSLSocketFactory p;
    public final X509TrustManager q;
    public final HostnameVerifier t;
    public final Object v;
    public final int x;
    public final int y;
    public final int z;

    public k61(j61 builder) {
        this.c = new ArrayList(builder.c);
        this.e = builder.e;
        this.f = builder.f;
        this.i = builder.i;
        this.j = builder.j;
        this.p = builder.p;
        this.q = builder.q;
        this.t = builder.t;
        this.v = builder.v;
        this.x = builder.x;
        this.y = builder.y;
        this.z = builder.z;
    }

    public final j61 b() {
        j61 builder = new j61();
        builder.c.addAll(c);
        builder.e = e;
        builder.f = f;
        builder.i = i;
        builder.j = j;
        builder.p = p;
        builder.q = q;
        builder.t = t;
        builder.v = v;
        builder.x = x;
        builder.y = y;
        builder.z = z;
        return builder;
    }
}
