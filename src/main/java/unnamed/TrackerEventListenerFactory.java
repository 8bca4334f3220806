/*
 * The HTTP client's call event listener factory for one item (kind 0): calls made for the item
 * report to its transfer tracker.
 */
package unnamed;

public final class TrackerEventListenerFactory {
    public final StreamTransferTracker tracker;
    public final byte kind;

    public TrackerEventListenerFactory(StreamTransferTracker tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }
}
