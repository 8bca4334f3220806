// Stand-in for the HTTP request, written from its callers.
// The HTTP request as the error report upload names it.
package unnamed;

public final class RequestBuilderWrapper extends HttpRequest {
    public RequestBuilderWrapper(RequestBuilder builder) {
        super(builder);
    }
}
