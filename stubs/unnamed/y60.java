// Stand-in for the ExoPlayerImpl component listener handed to the renderers, written from its callers.
/* The video, audio, text and metadata listener of the created renderers; see AudioFocusController. */
package unnamed;

public final class y60 extends AudioFocusController implements e62, fc {
    public y60(ExoPlayerImpl player, android.content.Context context) {
        super(player, context);
    }
}
