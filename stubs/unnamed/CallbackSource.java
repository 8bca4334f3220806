// Stand-in for the source argument of CallbackRunner, written from its callers; it reads nothing
// of it.
package unnamed;

public final class CallbackSource {
}
