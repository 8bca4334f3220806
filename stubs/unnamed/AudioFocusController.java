// Stand-in for the media3 ExoPlayerImpl component listener, written from its callers.
/*
 * The player's listener for its components: player is the player, controller the same player as
 * the owner of the analytics dispatcher (service), session the analytics collector.
 * onAudioBecomingNoisy pauses, as unplugging headphones should.
 */
package unnamed;

public class AudioFocusController implements TrackController, SourceListener, RendererListener, DynamicConfigImpl {
    public final d70 player;
    public final ExoPlayerImpl controller;
    public final EventHub session;

    public AudioFocusController(ExoPlayerImpl player) {
        this.player = (d70) player;
        this.controller = player;
        this.session = player.s;
    }

    public void onAudioBecomingNoisy() {
        player.setPlayWhenReady(false);
    }
}
