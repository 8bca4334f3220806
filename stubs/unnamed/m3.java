// Stand-in for the AndroidX registry's lifecycle observer for one key, written from its callers:
// the first-commit SavedStateObserver under its shrunk name.
package unnamed;

public final class m3 extends SavedStateObserver {
    public m3(ResultRegistry registry, String key, PermissionCallback callback, ResultContract contract) {
        super(registry, key, callback, contract);
    }
}
