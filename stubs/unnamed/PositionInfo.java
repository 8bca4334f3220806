// Stand-in for the media3 Player.PositionInfo, written from its callers.
/* Where playback was or is: the period (mediaPeriod uid) and the position in ms. */
package unnamed;

public class PositionInfo {
    public final Object mediaPeriod;
    public final long positionMs;

    public PositionInfo(Object mediaPeriod, long positionMs) {
        this.mediaPeriod = mediaPeriod;
        this.positionMs = positionMs;
    }
}
