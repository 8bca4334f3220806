/*
 * The tag of a media item that the debug logger follows: describe tells what has been
 * transferred for the item so far.
 */
package unnamed;

public class Playlist {
    public long bytesTransferred;
    public int transfers;
    public long lastTransferMs = -1L;

    public String describe(long nowMs) {
        return "transfers=" + transfers + " bytes=" + bytesTransferred
                + " last_transfer_age_ms=" + (lastTransferMs < 0L ? "none" : String.valueOf(nowMs - lastTransferMs));
    }
}
