/*
 * A subscriber that passes everything to BaseSubscriber but drops every error, because onError
 * does nothing.
 */
package unnamed;

public final class ErrorIgnoringSubscriber extends BaseSubscriber implements ErrorListener {
    @Override
    public final void onError(Throwable th) {
    }

    public ErrorIgnoringSubscriber(Upstream upstream) {
        super(upstream);
    }
}
