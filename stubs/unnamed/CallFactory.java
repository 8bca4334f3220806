// Stand-in for the HTTP call factory, written from its callers.
// Makes a call for a request.
package unnamed;

public interface CallFactory {
    HttpCall newCall(HttpRequest request);
}
