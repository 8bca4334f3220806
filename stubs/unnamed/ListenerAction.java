// Stand-in for the media3 ListenerSet event of media source events, written from its callers.
package unnamed;

public interface ListenerAction extends ListenerEvent {
}
