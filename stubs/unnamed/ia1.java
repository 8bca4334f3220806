// Stand-in for the media3 Player.PositionInfo under its short names, written from its callers.
/* b item index, c media item, f position ms. */
package unnamed;

public final class ia1 extends PositionInfo {
    public final int b;
    public final sw0 c;
    public final long f;

    public ia1(EventTarget period, int itemIndex, sw0 item, long positionMs) {
        super(period, positionMs);
        this.b = itemIndex;
        this.c = item;
        this.f = positionMs;
    }
}
