// Stand-in for the media3 AnalyticsListener.EventTime as audio tasks name it, written from its callers.
package unnamed;

public class EventStamp extends DispatchEvent {
    public EventStamp(ExoPlayerImpl player) {
        super(player);
    }
}
