/*
 * The tag of a media item that the debug logger follows: describe tells what has been
 * transferred for the item so far and how many HTTP calls it made (counted by its call events).
 */
package unnamed;

public class Playlist extends CallStarter {
    public long bytesTransferred;
    public int transfers;
    public long lastTransferMs = -1L;

    public String describe(long nowMs) {
        return "transfers=" + transfers + " bytes=" + bytesTransferred
                + " http_calls=" + calls + " failed=" + failedCalls
                + " last_transfer_age_ms=" + (lastTransferMs < 0L ? "none" : String.valueOf(nowMs - lastTransferMs));
    }
}
