/*
 * Supplies a view-model store and the default extras used when creating view models.
 */
package unnamed;

public interface ViewModelStoreProvider {
    CreationExtras getDefaultViewModelCreationExtras();

    ViewModelStore getViewModelStore();
}
