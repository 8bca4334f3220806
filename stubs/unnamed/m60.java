// Stand-in for the media3 ExoPlayer.Builder, written from its callers.
/*
 * Context and renderers factory for a new player; c supplies the media source factory (sw),
 * d the track selector (cy), e the load control (x81); m is set once the player is built.
 */
package unnamed;

import android.content.Context;

public final class m60 {
    public final Context a;
    public final PlayerRenderersFactory b;
    public rw c;
    public rw d;
    public rw e;
    public boolean m;

    public m60(Context context, PlayerRenderersFactory renderersFactory) {
        this.a = context;
        this.b = renderersFactory;
    }
}
