// Stand-in for the HTTP invalid response code exception, written from its callers.
// Thrown by an HTTP data source for a status other than 2xx; o is the status.
package unnamed;

public class tj0 extends ci0 {
    public final int o;

    public tj0(int code, String message) {
        super("Response code: " + code + (message != null ? " " + message : ""));
        this.o = code;
    }
}
