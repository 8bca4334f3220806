// Stand-in for the HTTP response, written from its callers.
// An HTTP response: status p and body s; close() releases the body.
package unnamed;

import java.io.Closeable;

public class sk1 implements Closeable {
    public final int p;
    public final ResponseBody s;

    public sk1(int code, ResponseBody body) {
        this.p = code;
        this.s = body;
    }

    @Override
    public final void close() {
        s.close();
    }
}
