/*
 * Tracks one request with its listeners; volatile fields let other threads see progress,
 * completion, cancellation and result, and lastUpdate starts at the request's timestamp.
 */
package unnamed;

import java.util.List;

public final class RequestState {

    public final DataSpec request;
    public final List listeners;
    public volatile long lastUpdate;
    public volatile boolean finished;
    public volatile boolean cancelled;
    public volatile RequestResult result;

    public RequestState(DataSpec request, List listeners) {
        this.request = request;
        this.listeners = listeners;
        this.lastUpdate = request.timestamp;
    }
}
