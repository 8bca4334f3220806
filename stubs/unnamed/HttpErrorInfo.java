// Stand-in for the HTTP invalid response code exception, written from its callers.
// The HTTP status exception as the error screen names it; data sources throw this one.
package unnamed;

public final class HttpErrorInfo extends HttpResponseException {
    public final int statusCode;

    public HttpErrorInfo(int code, String message) {
        super(code, message);
        this.statusCode = code;
    }
}
