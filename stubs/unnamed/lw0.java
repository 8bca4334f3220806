// Stand-in for the media3 MediaItem.LiveConfiguration, written from its callers.
/* Live playback settings of an item; a() copies them into a builder. */
package unnamed;

public final class lw0 {
    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;
    public final float minSpeed;
    public final float maxSpeed;

    public lw0(kw0 builder) {
        targetOffsetMs = builder.a;
        minOffsetMs = builder.b;
        maxOffsetMs = builder.c;
        minSpeed = builder.d;
        maxSpeed = builder.e;
    }

    public final kw0 a() {
        kw0 b = new kw0();
        b.a = targetOffsetMs;
        b.b = minOffsetMs;
        b.c = maxOffsetMs;
        b.d = minSpeed;
        b.e = maxSpeed;
        return b;
    }
}
