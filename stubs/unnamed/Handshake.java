// Stand-in for the HTTP response, written from its callers.
// The HTTP response as the update download names it: successful for 2xx, the body.
package unnamed;

public class Handshake extends sk1 {
    public final int code;
    public final boolean successful;
    public final ResponseBody body;

    public Handshake(int code, ResponseBody body) {
        super(code, body);
        this.code = code;
        this.successful = code >= 200 && code < 300;
        this.body = body;
    }
}
