// Stand-in for the Runnable posting an skip silence change to the audio renderer's listener, written from its callers.
/* Runs on the provider's handler and hands the event to the player's analytics listeners. */
package unnamed;

public final class SkipSilenceTask implements Runnable {
    public final OutputProvider provider;
    public final boolean enabled;

    public SkipSilenceTask(OutputProvider provider, boolean enabled) {
        this.provider = provider;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        Object listener = provider.trackController;
        if (listener instanceof AudioFocusController) {
            AudioFocusController c = (AudioFocusController) listener;
            c.send(23, enabled ? 1 : 0, null, null);
        }
    }
}
