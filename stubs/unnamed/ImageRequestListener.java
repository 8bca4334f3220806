// Stand-in for the image request listener, written from its callers: told when a request's
// image is shown or when loading it failed.
package unnamed;

public interface ImageRequestListener {
    default void onSuccess(ImageRequest request, ht result) {
    }

    void onError(ErrorInfo error);
}
