// Stand-in for the HTTP call, written from its callers.
// The HTTP call as the session factory names it.
package unnamed;

public final class HttpCall extends ug1 {
    public HttpCall(HttpClient client, HttpRequest request) {
        super((k61) client, request);
    }
}
