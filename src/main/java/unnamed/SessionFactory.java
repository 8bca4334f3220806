/*
 * Creates each HttpCall from the shared client and records it in the holder, so a cancel flagged
 * on the holder before the call existed still cancels the new call at once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionFactory implements CallFactory {
    public final HttpClient sessionSource;
    public final CallHolder holder;

    public SessionFactory(HttpClient sessionSource, CallHolder holder) {
        this.sessionSource = sessionSource;
        this.holder = holder;
    }

    @Override
    public final HttpCall newCall(HttpRequest request) {
        HttpCall call = new HttpCall(sessionSource, request);
        holder.call = call;
        if (((AtomicBoolean) holder.canceled).get()) {
            call.cancel();
        }
        return call;
    }
}
