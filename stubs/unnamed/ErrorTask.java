// Stand-in for the Runnable posting an audio sink error event to the audio renderer's listener, written from its callers.
/* Runs on the provider's handler and hands the event to the player's analytics listeners. */
package unnamed;

public final class ErrorTask implements Runnable {
    public final OutputProvider provider;
    public final Exception error;
    public final byte kind;

    public ErrorTask(OutputProvider provider, Exception error, byte kind) {
        this.provider = provider;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Object listener = provider.trackController;
        if (listener instanceof AudioFocusController) {
            AudioFocusController c = (AudioFocusController) listener;
            c.send(1014, kind, error, null);
        }
    }
}
