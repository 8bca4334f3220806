// Stand-in for the media3 ExoPlayerImpl component listener, written from its callers.
/*
 * The player's listener for its components: player is the player, controller the same player as
 * the owner of the analytics dispatcher (service), session the analytics collector. It holds
 * audio focus from the first play until it is lost for good or the player is released, and
 * onAudioBecomingNoisy pauses, as unplugging headphones should.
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
        player.l.focus = this;
    }

    /** Sends one analytics event (see e3) to the player's analytics listeners. */
    public final void send(int code, int value, Object payload, Object payload2) {
        p4 eventTime = new p4(controller);
        session.dispatch(eventTime, code, new e3(code, value, payload, payload2, eventTime, controller));
    }

    /** Asks for audio focus when playback starts (if the player handles it). */
    public final void requestFocus() {
        if (!handleAudioFocus || hasFocus) {
            return;
        }
        android.media.AudioManager audioManager = (android.media.AudioManager) context.getSystemService("audio");
        if (audioManager == null) {
            return;
        }
        focusRequest = new android.media.AudioFocusRequest.Builder(android.media.AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(this::onFocusChange, player.handler)
                .build();
        hasFocus = audioManager.requestAudioFocus(focusRequest) == android.media.AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * Losing focus for good pauses and gives the focus up; a transient loss holds playback back
     * (suppression 1) until focus comes back. Ducking would lower the device's audio output, which
     * is not rendered here, so playback goes on.
     */
    final void onFocusChange(int change) {
        switch (change) {
            case android.media.AudioManager.AUDIOFOCUS_GAIN:
                hasFocus = true;
                player.setSuppression(0);
                break;
            case android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                player.setSuppression(1);
                break;
            case android.media.AudioManager.AUDIOFOCUS_LOSS:
                abandonFocus();
                player.setPlayWhenReady(false);
                player.setSuppression(0);
                break;
            default:
        }
    }

    /** Gives the focus up, on a permanent loss and when the player is released (n70). */
    public final void abandonFocus() {
        android.media.AudioFocusRequest request = focusRequest;
        focusRequest = null;
        hasFocus = false;
        if (request != null) {
            ((android.media.AudioManager) context.getSystemService("audio")).abandonAudioFocusRequest(request);
        }
    }

    public void onAudioBecomingNoisy() {
        player.setPlayWhenReady(false);
    }
}
