// Stand-in for the media3 ExoPlayerImplInternal, written from its callers.
/*
 * The playback thread side of the player. Decoding runs nowhere here, so its thread (looper u) only
 * answers messages: message 7 (release) opens the condition it carries and ends the thread.
 * S is set once release was asked; s posts to the thread. Release also gives up the audio focus
 * the player's focus controller holds.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class n70 {
    public boolean S;
    public final HandlerThread thread;
    public final Looper u;
    public final jy1 s;
    public AudioFocusController focus;

    public n70() {
        thread = new HandlerThread("ExoPlayer:Playback");
        thread.start();
        u = thread.getLooper();
        s = new jy1(new Handler(u, message -> {
            if (message.what == 7) {
                if (focus != null) {
                    focus.abandonFocus();
                }
                if (message.obj instanceof yn) {
                    ((yn) message.obj).d();
                }
                thread.quit();
            }
            return true;
        }));
    }
}
