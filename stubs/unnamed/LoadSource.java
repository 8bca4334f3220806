// Stand-in for the source LoaderCallbacks.load reads from, written from its callers.
package unnamed;

public class LoadSource {
}
