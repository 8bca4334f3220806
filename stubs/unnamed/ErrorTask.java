// Stand-in for the Runnable posting an audio sink error event to the audio renderer's listener, written from its callers.
/* Event 1014 with the error, posted through AudioInfoTask. */
package unnamed;

public final class ErrorTask extends AudioInfoTask {

    public ErrorTask(OutputProvider provider, Exception error, byte kind) {
        super(provider, 1014, kind, error);
    }
}
