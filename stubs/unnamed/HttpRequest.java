// Stand-in for the HTTP request, written from its callers.
// The HTTP request as the update download names it.
package unnamed;

public class HttpRequest extends yj1 {
    public HttpRequest(RequestBuilder builder) {
        super(builder);
    }
}
