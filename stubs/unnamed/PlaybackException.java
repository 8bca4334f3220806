// Stand-in for the media3 PlaybackException, written from its callers.
/* A playback error: errorCode (2xxx I/O, 3xxx parsing, 4xxx decoding, 1xxx other) and its cause. */
package unnamed;

public class PlaybackException extends Exception {
    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
