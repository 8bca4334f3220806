// Stand-in for the media3 MediaSession.ControllerInfo, written from its callers.
/* A connected controller: info (package and uid) and its library version. */
package unnamed;

public final class ControllerRecord {
    public final SessionInfo info;
    public final int version;

    public ControllerRecord(SessionInfo info, int version) {
        this.info = info;
        this.version = version;
    }
}
