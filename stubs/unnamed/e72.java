// Stand-in for the AndroidX ViewModel, written from its callers.
// Every view model is one: the first-commit CloseableRegistry holds its closeables and clear(),
// whose onCleared step is d() here (the player view model overrides it).
package unnamed;

public abstract class e72 extends CloseableRegistry {
    public void d() {
    }

    @Override
    public void onCleared() {
        d();
    }
}
