// Stand-in for the error callback of a subscriber, written from its callers.
package unnamed;

public interface ErrorListener {
    void onError(Throwable th);
}
