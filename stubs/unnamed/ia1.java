// Stand-in for the media3 Player.PositionInfo under its short names, written from its callers.
/* b item index, c media item, f position ms. */
package unnamed;

public final class ia1 extends PositionInfo {
    public final int b;
    public final sw0 c;
    public final long f;

    public ia1(Object uid, int itemIndex, sw0 item, long positionMs) {
        super(uid, positionMs);
        this.b = itemIndex;
        this.c = item;
        this.f = positionMs;
    }
}
