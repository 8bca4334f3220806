// Stand-in for the media3 ExoPlayerImpl under its short name, written from its callers.
/* The one player class PlayerController creates (new d70(builder)); see ExoPlayerImpl. */
package unnamed;

public final class d70 extends PlaybackEngine {
    public d70(m60 builder) {
        super(builder);
        builder.m = true;
    }
}
