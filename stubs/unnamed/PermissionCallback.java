// Stand-in for the AndroidX ActivityResultCallback, written from its callers.
// Gets the parsed result of a launched request.
package unnamed;

public interface PermissionCallback {
    void onResult(Object result);
}
