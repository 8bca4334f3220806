/*
 * On failure, offers the request and result to a child taken from the fallback through ho0.O, at
 * most twice. Only if no child accepts through owner.X does it finish with owner.A and owner.o.
 * canRetry always returns false.
 */
package unnamed;

public final class RetryOnErrorTask extends do0 {

    public final ho0 owner;
    public final go0 request;
    public final nk fallback;

    public final Object result;

    public RetryOnErrorTask(ho0 owner, go0 request, nk fallback, Object result) {
        this.owner = owner;
        this.request = request;
        this.fallback = fallback;
        this.result = result;
    }

    @Override
    public final boolean canRetry() {
        return false;
    }

    @Override
    public final void onFailure(Throwable cause) {
        nk fallback = this.fallback;
        nk child = ho0.O(fallback);
        ho0 owner = this.owner;
        go0 request = this.request;
        Object result = this.result;
        if (child != null) {
            if (owner.X(request, child, result)) {
                return;
            }
        }
        // Runs between the two attempts; ho0.O is then called again, so the second attempt uses
        // whatever that call returns at this point.
        request.m.e(new iq0(2), 2);
        nk nextChild = ho0.O(fallback);
        if (nextChild != null) {
            if (owner.X(request, nextChild, result)) {
                return;
            }
        }
        owner.o(owner.A(request, result));
    }
}
