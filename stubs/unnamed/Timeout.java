// Stand-in for the I/O timeout, written from its callers.
// The timeout of a byte source; sources here rely on the socket timeouts instead.
package unnamed;

public class Timeout {
    public static final Timeout NONE = new Timeout();
}
