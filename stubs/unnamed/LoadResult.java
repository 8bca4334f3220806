// Stand-in for what LoaderCallbacks produces, written from its callers.
package unnamed;

public class LoadResult {
}
