// Stand-in for media session state callbacks, written from their implementer (ErrorReporter2).
package unnamed;

public interface SessionListener {
    void onSessionState(int state);

    void onEvent(int state);

    void onVolumeChanged(int volume, float ratio);
}
