// Stand-in for the subscriber base ErrorIgnoringSubscriber extends, written from its callers.
// It keeps its upstream; errors are passed to onError, which a subclass decides on.
package unnamed;

public abstract class BaseSubscriber {
    public final Upstream upstream;

    public BaseSubscriber(Upstream upstream) {
        this.upstream = upstream;
    }

    public abstract void onError(Throwable th);
}
