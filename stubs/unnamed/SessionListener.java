// Stand-in for media session state callbacks, written from their implementer (ErrorOutbox).
package unnamed;

public interface SessionListener {
    void onSessionState(int state);

    void onEvent(int state);

    void onVolumeChanged(int volume, float ratio);
}
