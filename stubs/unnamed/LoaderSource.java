// Stand-in for a loader lock, written from its callers.
// The lock object of a cancellable loader.
package unnamed;

public class LoaderSource {
}
