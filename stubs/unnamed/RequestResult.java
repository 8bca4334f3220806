// Stand-in for a request result, written from its callers.
// The outcome of a request state.
package unnamed;

public class RequestResult {
}
