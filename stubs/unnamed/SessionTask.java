// Stand-in for the Runnable posting an audio session id change to the audio renderer's listener, written from its callers.
/* Runs on the provider's handler and hands the event to the player's analytics listeners. */
package unnamed;

public final class SessionTask implements Runnable {
    public final OutputProvider provider;
    public final int sessionId;
    public final byte kind;

    public SessionTask(OutputProvider provider, int sessionId, byte kind) {
        this.provider = provider;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Object listener = provider.trackController;
        if (listener instanceof AudioFocusController) {
            AudioFocusController c = (AudioFocusController) listener;
            c.send(21, sessionId, null, null);
        }
    }
}
