// Stand-in for the media3 Player.PositionInfo, written from its callers.
/* Where playback was or is: the period (mediaPeriod) and the position in ms. */
package unnamed;

public class PositionInfo {
    public final EventTarget mediaPeriod;
    public final long positionMs;

    public PositionInfo(EventTarget mediaPeriod, long positionMs) {
        this.mediaPeriod = mediaPeriod;
        this.positionMs = positionMs;
    }
}
