// Stand-in for the media3 AudioBecomingNoisyManager and the wake and wifi lock managers, written from its callers.
/*
 * Kind 0: N(true) registers a NoisyAudioReceiver for AUDIO_BECOMING_NOISY (receiverRegistered),
 * which pauses the player through its component listener; N(false) unregisters it. Kinds 1 and 2
 * (wake lock, wifi lock) only remember whether playback wants to stay awake (b, a).
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

public final class AudioOutput {
    public final Context context;
    public final AudioFocusController controller;
    public final byte kind;
    public final NoisyAudioReceiver receiver;
    public boolean receiverRegistered;
    public boolean stayAwake;

    public AudioOutput(Context context, AudioFocusController controller, byte kind) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.controller = controller;
        this.kind = kind;
        this.receiver = kind == 0 ? new NoisyAudioReceiver(this, new jy1(new Handler(Looper.getMainLooper())), controller) : null;
    }

    public final void N(boolean enabled) {
        if (enabled && !receiverRegistered) {
            IntentFilter filter = new IntentFilter("android.media.AUDIO_BECOMING_NOISY");
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
            receiverRegistered = true;
        } else if (!enabled && receiverRegistered) {
            context.unregisterReceiver(receiver);
            receiverRegistered = false;
        }
    }

    public final void b(boolean stayAwake) {
        this.stayAwake = stayAwake;
    }

    public final void a(boolean stayAwake) {
        this.stayAwake = stayAwake;
    }
}
