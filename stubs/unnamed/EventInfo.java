// Stand-in for the media3 LoadEventInfo of a media source event, written from its callers.
package unnamed;

public final class EventInfo {
    public final long loadTaskId;
    public final long bytesLoaded;

    public EventInfo(long loadTaskId, long bytesLoaded) {
        this.loadTaskId = loadTaskId;
        this.bytesLoaded = bytesLoaded;
    }
}
