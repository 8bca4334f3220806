// Stand-in for the playback error value passed to Player.Listener onPlayerError, written from its callers.
package unnamed;

public final class ErrorValue {
    public final PlaybackException error;

    public ErrorValue(PlaybackException error) {
        this.error = error;
    }
}
