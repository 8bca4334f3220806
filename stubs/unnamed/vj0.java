// Stand-in for the HTTP URL builder, written from its callers.
// Parses a URL, relative to an optional base; a() gives the URL. Anything but http(s) with a host
// is refused with IllegalArgumentException.
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;

public final class vj0 {
    public URI uri;

    public final void c(wj0 base, String url) {
        try {
            URI parsed = base != null ? base.uri.resolve(url.trim()) : new URI(url.trim());
            String scheme = parsed.getScheme();
            if (scheme == null || !(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) || parsed.getHost() == null) {
                throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' with a host: " + url);
            }
            this.uri = parsed.normalize();
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid URL: " + url, e);
        }
    }

    public final wj0 a() {
        return new wj0(uri);
    }
}
