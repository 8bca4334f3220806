// Stand-in for the Runnable posting an audio track config event (kind 0 initialized, 1 released) to the audio renderer's listener, written from its callers.
/* Runs on the provider's handler and hands the event to the player's analytics listeners. */
package unnamed;

public final class AudioInfoTask implements Runnable {
    public final OutputProvider provider;
    public final AudioInfo info;
    public final byte kind;

    public AudioInfoTask(OutputProvider provider, AudioInfo info, byte kind) {
        this.provider = provider;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Object listener = provider.trackController;
        if (listener instanceof AudioFocusController) {
            AudioFocusController c = (AudioFocusController) listener;
            c.send(kind == 0 ? 1031 : 1032, 0, info, null);
        }
    }
}
