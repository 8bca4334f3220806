// Stand-in for the media3 ExoPlayerImpl component listener, written from its callers.
/*
 * The player's listener for its components: player is the player, controller the same player as
 * the owner of the analytics dispatcher (service), session the analytics collector. It holds
 * audio focus while playing (losing it pauses) and onAudioBecomingNoisy pauses, as unplugging
 * headphones should.
 */
package unnamed;

public class AudioFocusController implements TrackController, SourceListener, RendererListener, DynamicConfigImpl {
    public final d70 player;
    public final ExoPlayerImpl controller;
    public final EventHub session;
    public final android.content.Context context;
    public boolean handleAudioFocus;
    public boolean hasFocus;
    public android.media.AudioFocusRequest focusRequest;

    public AudioFocusController(ExoPlayerImpl player, android.content.Context context) {
        this.context = context;
        this.player = (d70) player;
        this.controller = player;
        this.session = player.s;
    }

    /** Sends one analytics event (see e3) to the player's analytics listeners. */
    public final void send(int code, int value, Object payload, Object payload2) {
        p4 eventTime = new p4(controller);
        session.dispatch(eventTime, code, new e3(code, value, payload, payload2, eventTime, controller));
    }

    /** Asks for audio focus when playback starts (if the player handles it); losing it pauses. */
    public final void requestFocus() {
        if (!handleAudioFocus || hasFocus) {
            return;
        }
        android.media.AudioManager audioManager = (android.media.AudioManager) context.getSystemService("audio");
        if (audioManager == null) {
            return;
        }
        focusRequest = new android.media.AudioFocusRequest.Builder(android.media.AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(change -> {
                    if (change == android.media.AudioManager.AUDIOFOCUS_LOSS
                            || change == android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        hasFocus = change != android.media.AudioManager.AUDIOFOCUS_LOSS;
                        player.setPlayWhenReady(false);
                    } else if (change == android.media.AudioManager.AUDIOFOCUS_GAIN) {
                        hasFocus = true;
                    }
                }, player.handler)
                .build();
        hasFocus = audioManager.requestAudioFocus(focusRequest) == android.media.AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void onAudioBecomingNoisy() {
        player.setPlayWhenReady(false);
    }
}
