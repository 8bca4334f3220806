// Stand-in for the media3 MediaLoadData of a media source event, written from its callers.
package unnamed;

public final class EventData {
    public final int dataType;
    public final int trackType;

    public EventData(int dataType, int trackType) {
        this.dataType = dataType;
        this.trackType = trackType;
    }
}
