// Stand-in for the media3 renderer event dispatcher and chunk track-output provider, written from its callers.
/*
 * Two roles, picked by the constructor. (handler, listener): an audio renderer's event
 * dispatcher; tasks post to handler and reach the listener (trackController; source wraps
 * the player's component listener in a ListenerBridge).
 * (types, outputs): a chunk's track outputs; getTrackOutput(type) gives the output of that
 * track type, or one that discards the samples when the chunk has none.
 */
package unnamed;

public final class OutputProvider {
    public final Object handler;
    public final Object source;
    public final Object trackController;
    public final int[] types;
    public final TrackOutput[] outputs;

    public OutputProvider(Object handler, Object listener) {
        this.handler = handler;
        this.source = listener instanceof AudioFocusController ? new ListenerBridge((AudioFocusController) listener) : listener;
        this.trackController = listener;
        this.types = new int[0];
        this.outputs = new TrackOutput[0];
    }

    public OutputProvider(int[] types, TrackOutput[] outputs) {
        this.handler = null;
        this.source = null;
        this.trackController = null;
        this.types = types;
        this.outputs = outputs;
    }

    public final TrackOutput getTrackOutput(int type) {
        for (int i = 0; i < types.length; i++) {
            if (types[i] == type) {
                return outputs[i];
            }
        }
        return new SampleBuffer();
    }
}
