// Stand-in for the media3 PlayerMessage, written from its callers.
/*
 * A message to a player component: d sets the type, c the payload, b sends it. Sent to the
 * player, a frame metadata listener (type 7) is kept as h0; sent through a handler wrapper it
 * becomes a handler message.
 */
package unnamed;

import android.os.Message;

public final class mc1 {
    public final ExoPlayerImpl player;
    public final Object target;
    public int type;
    public Object payload;
    public boolean sent;

    public mc1(ExoPlayerImpl player, Object target) {
        this.player = player;
        this.target = target;
    }

    public final mc1 d(int type) {
        this.type = type;
        return this;
    }

    public final mc1 c(Object payload) {
        this.payload = payload;
        return this;
    }

    public final mc1 b() {
        sent = true;
        if (target instanceof jy1) {
            Message.obtain(((jy1) target).handler, type, payload).sendToTarget();
        } else if (player != null && type == 7) {
            player.h0 = payload;
        }
        return this;
    }
}
