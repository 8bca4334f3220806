// Stand-in for the Runnable posting an audio underrun to the audio renderer's listener, written from its callers.
/* Runs on the provider's handler and hands the event to the player's analytics listeners. */
package unnamed;

public final class AudioPositionTask implements Runnable {
    public final OutputProvider provider;
    public final int bufferSize;
    public final long bufferSizeMs;
    public final long sinceLastFeedMs;

    public AudioPositionTask(OutputProvider provider, int bufferSize, long bufferSizeMs, long sinceLastFeedMs, byte kind) {
        this.provider = provider;
        this.bufferSize = bufferSize;
        this.bufferSizeMs = bufferSizeMs;
        this.sinceLastFeedMs = sinceLastFeedMs;
    }

    @Override
    public final void run() {
        Object listener = provider.trackController;
        if (listener instanceof AudioFocusController) {
            ((AudioFocusController) listener).send(1012, bufferSize, new long[]{bufferSizeMs, sinceLastFeedMs}, null);
        }
    }
}
