// Stand-in for the media3 session handler of decoded media item lists, written from its callers.
/* dispatch hands a controller's media items to the session; the result is returned to the stub. */
package unnamed;

public interface SessionHandler {
    Object dispatch(ControllerRecord controller, MediaItemList items);
}
