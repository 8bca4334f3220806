// Stand-in for the media3 MediaItem.LiveConfiguration.Builder, written from its callers.
/* a target offset ms, b min offset, c max offset ms, d min speed, e max speed. */
package unnamed;

public final class kw0 {
    public long a = -9223372036854775807L;
    public long b = -9223372036854775807L;
    public long c = -9223372036854775807L;
    public float d = -3.4028235E38f;
    public float e = -3.4028235E38f;
}
