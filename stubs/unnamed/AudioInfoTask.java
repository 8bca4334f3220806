// Stand-in for the Runnable posting an audio track config event (kind 0 initialized, 1 released) to the audio renderer's listener, written from its callers.
/*
 * Runs on the provider's handler and hands the event (code, value, payload) to the player's
 * analytics listeners; ErrorTask and SessionTask post their events through it.
 */
package unnamed;

public class AudioInfoTask implements Runnable {
    public final OutputProvider provider;
    public final int code;
    public final int value;
    public final Object payload;

    AudioInfoTask(OutputProvider provider, int code, int value, Object payload) {
        this.provider = provider;
        this.code = code;
        this.value = value;
        this.payload = payload;
    }

    public AudioInfoTask(OutputProvider provider, AudioInfo info, byte kind) {
        this(provider, kind == 0 ? 1031 : 1032, 0, info);
    }

    @Override
    public final void run() {
        Object listener = provider.trackController;
        if (listener instanceof AudioFocusController) {
            ((AudioFocusController) listener).send(code, value, payload, null);
        }
    }
}
