// Stand-in for the HTTP address, written from its callers.
// Where a call connects: url h and the proxy selector g.
package unnamed;

import java.net.ProxySelector;

public final class a4 {
    public final wj0 h;
    public final ProxySelector g;

    public a4(wj0 url, ProxySelector proxySelector) {
        this.h = url;
        this.g = proxySelector;
    }
}
