// Stand-in for the Runnable posting an audio session id change to the audio renderer's listener, written from its callers.
/* Event 21 with the session id, posted through AudioInfoTask. */
package unnamed;

public final class SessionTask extends AudioInfoTask {

    public SessionTask(OutputProvider provider, int sessionId, byte kind) {
        super(provider, 21, sessionId, null);
    }
}
