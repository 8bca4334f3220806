// Stand-in for the media3 MediaSession.Builder, written from its callers.
/* new mx0(context, player).a() builds the player's media session (sx0); k is the companion. */
package unnamed;

import android.content.Context;

public final class mx0 {
    public static final Object k = new Object();

    public final Context context;
    public final d70 player;

    public mx0(Context context, d70 player) {
        this.context = context;
        this.player = player;
    }

    public final sx0 a() {
        return new sx0(context, player);
    }
}
