// Stand-in for the media3 AnalyticsListener.EventTime as renderer tasks name it, written from its callers.
package unnamed;

public class DispatchEvent extends Encoder {
    public DispatchEvent(ExoPlayerImpl player) {
        super(player);
    }
}
