// Stand-in for the HTTP client as the call factory names it, written from its callers.
// Base of the HTTP client: what SessionFactory hands to the calls it makes.
package unnamed;

public abstract class HttpClient {
}
