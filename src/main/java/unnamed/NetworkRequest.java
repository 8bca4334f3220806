/*
 * An immutable value that describes a request by its URL, method, headers and extras, and holds no
 * body. equals compares exactly these four parts, so two requests that differ only in their extras
 * are not equal.
 */
package unnamed;

public final class NetworkRequest {
    public final String url;
    public final String method;
    public final HeaderMap headers;
    public final RequestExtras extras;

    public NetworkRequest(String url, String method, HeaderMap headers, RequestExtras extras) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.extras = extras;
    }

    @Override
    public String toString() {
        // The body is always printed as null, because the class holds none.
        return "NetworkRequest(url=" + this.url + ", method=" + this.method + ", headers=" + this.headers + ", body=null, extras=" + this.extras + ')';
    }

    @Override
    public int hashCode() {
        // 961 = 31 * 31: the always-null body adds a slot that hashes to 0
        return this.extras.data.hashCode() + ((this.headers.data.hashCode() + HashUtil.hashString(this.url.hashCode() * 31, 31, this.method)) * 961);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkRequest)) {
            return false;
        }
        NetworkRequest that = (NetworkRequest) other;
        // The URL, headers and extras are compared with equals, while the method goes through
        // areEqual.
        return this.url.equals(that.url)
                && EqualityKt.areEqual(this.method, that.method)
                && this.headers.equals(that.headers)
                && this.extras.equals(that.extras);
    }
}
