// Stand-in for the HTTP invalid response code exception, written from its callers.
// The HTTP status exception as the playback logger names it.
package unnamed;

public class HttpResponseException extends tj0 {
    public final int responseCode;

    public HttpResponseException(int code, String message) {
        super(code, message);
        this.responseCode = code;
    }
}
