// Stand-in for the AndroidX result-registry callback entry, written from its callers.
package unnamed;

public final class RegisteredCallback {
    public final PermissionCallback callback;
    public final ResultContract contract;

    public RegisteredCallback(PermissionCallback callback, ResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
