// Stand-in for the AppCompat action menu view's presenter reference, written from its callers.
/*
 * What an action menu view holds of its presenter (MenuCallbackRelay).
 */
package unnamed;

public interface PresenterRef {
}
