// Stand-in for the media3 MediaLoadData under its short names, written from its callers.
/* a data type, b track type, f media start ms, g media end ms. */
package unnamed;

public final class vw0 {
    public final int a;
    public final int b;
    public final long f;
    public final long g;

    public vw0(int dataType, int trackType, long mediaStartMs, long mediaEndMs) {
        this.a = dataType;
        this.b = trackType;
        this.f = mediaStartMs;
        this.g = mediaEndMs;
    }
}
