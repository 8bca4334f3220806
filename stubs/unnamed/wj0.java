// Stand-in for the HTTP URL, written from its callers.
// A parsed http(s) URL; h and spec are its text.
package unnamed;

import java.net.URI;

public final class wj0 {
    public final String h;
    public final String spec;
    public final URI uri;

    public wj0(URI uri) {
        this.uri = uri;
        this.h = this.spec = uri.toString();
    }

    public final String asString() {
        return h;
    }

    public final URI g() {
        return uri;
    }

    @Override
    public final String toString() {
        return h;
    }
}
