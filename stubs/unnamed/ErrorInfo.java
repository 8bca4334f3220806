// Stand-in for the image loader's error result, written from its callers: the request and why
// loading it failed.
package unnamed;

public final class ErrorInfo implements ll0 {
    public final ImageRequest request;
    public final Throwable cause;

    public ErrorInfo(ImageRequest request, Throwable cause) {
        this.request = request;
        this.cause = cause;
    }

    @Override
    public final hl0 b() {
        return request;
    }
}
