// Stand-in for the HTTP call, written from its callers.
// An HTTP call that can be cancelled.
package unnamed;

public interface Call {
    void cancel();
}
