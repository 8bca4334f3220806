// Stand-in for the media3 ExoPlayerImplInternal, written from its callers.
/*
 * The playback thread side of the player. Decoding runs nowhere here, so its thread u only
 * answers messages: message 7 (release) opens the condition it carries and ends the thread.
 * S is set once release was asked; s posts to the thread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class n70 {
    public boolean S;
    public final HandlerThread u;
    public final jy1 s;

    public n70() {
        u = new HandlerThread("ExoPlayer:Playback");
        u.start();
        s = new jy1(new Handler(u.getLooper(), message -> {
            if (message.what == 7) {
                if (message.obj instanceof yn) {
                    ((yn) message.obj).d();
                }
                u.quit();
            }
            return true;
        }));
    }
}
