// Stand-in for the AndroidX ViewModel, written from its callers.
// Every view model is one: the first-commit CloseableRegistry holds its closeables and clear().
package unnamed;

public abstract class e72 extends CloseableRegistry {
}
