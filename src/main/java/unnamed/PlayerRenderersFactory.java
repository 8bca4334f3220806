/*
 * The renderers factory of the player (d70 calls createRenderers): decoder priority and decoder
 * fallback as set by PlayerController, handed on to RequestChain2's renderer list built with the
 * codec selector, the controller, the frame timing record and the context.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class PlayerRenderersFactory {
    public final ev0 codecSelector;
    public final PlayerController controller;
    public final FrameTimingState timing;
    public final Context context;
    public int decoderPriority;
    public boolean fallbackEnabled;

    public PlayerRenderersFactory(ev0 codecSelector, PlayerController controller, FrameTimingState timing, Context context) {
        this.codecSelector = codecSelector;
        this.controller = controller;
        this.timing = timing;
        this.context = context;
    }

    public final qe[] createRenderers(Handler handler, y60 video, y60 audio, y60 text, y60 metadata) {
        RequestChain2 chain = new RequestChain2(codecSelector, controller, timing, context);
        chain.index = decoderPriority;
        chain.fallback = fallbackEnabled;
        return chain.createRenderers(handler, video, audio, text, metadata);
    }
}
