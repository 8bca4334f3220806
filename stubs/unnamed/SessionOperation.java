// Stand-in for the media3 session stub operation, written from its callers.
/* readSample decodes what a controller sent and hands it to the session handler. */
package unnamed;

public interface SessionOperation {
    Object readSample(SessionHandler handler, ControllerRecord controller, int sequence);
}
