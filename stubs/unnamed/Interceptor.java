// Stand-in for the HTTP interceptor, written from its callers.
// Sees each request of a client's calls and the response it got.
package unnamed;

public interface Interceptor {
    HttpResponse intercept(RequestChain chain);
}
