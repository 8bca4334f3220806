/*
 * Holds at most one pending notification as a type, position and count; type 0 means nothing is
 * pending.
 */
package unnamed;

/** Merges overlapping change ranges into one pending notification. */
public final class PendingChangeBatcher {

    public byte pendingType = 0;
    public int pendingPosition = -1;
    public int pendingCount = -1;
    public final ErrorOutbox target;

    public PendingChangeBatcher(ErrorOutbox target) {
        this.target = target;
    }

    /**
     * Sends the pending range to the target, type 1 through forwardRange, 2 as a removal and 3 as
     * a change, then resets the type to 0 so it goes out once.
     */
    public final void dispatchPending() {
        byte type = this.pendingType;
        if(type != 0) {
            ErrorOutbox reporter = this.target;
            if(type != 1) {
                if(type != 2) {
                    if(type == 3) {
                        int position = this.pendingPosition;
                        int count = this.pendingCount;
                        ((TrackSelection)reporter.delegate).observer.onChanged(position, count, null);
                    }
                }
                else {
                    int position = this.pendingPosition;
                    int count = this.pendingCount;
                    ((TrackSelection)reporter.delegate).observer.onRemoved(position, count);
                }
            }
            else {
                int position = this.pendingPosition;
                int count = this.pendingCount;
                reporter.forwardRange(position, count);
            }
            this.pendingType = 0;
        }
    }

    /**
     * Ranges that overlap or touch the pending change merge into it: with pending (5, 3) covering
     * 5 to 8, a new (7, 4) ending at 11 becomes (5, 6), while (10, 2) starts past 8, so the old
     * range is flushed and (10, 2) becomes pending.
     */
    public final void accumulateRange(int position, int count) {
        if(this.pendingType == 3) {
            int start = this.pendingPosition;
            int end = this.pendingCount + start;
            if(position <= end) {
                int newEnd = count + position;
                if(newEnd >= start) {
                    this.pendingPosition = Math.min(position, start);
                    this.pendingCount = Math.max(end, newEnd) - this.pendingPosition;
                    return;
                }
            }
        }
        this.dispatchPending();
        this.pendingPosition = position;
        this.pendingCount = count;
        this.pendingType = 3;
    }

    /**
     * Flushes pending work first so the observer gets notifications in call order.
     */
    public final void dispatchRemove(int position, int count) {
        this.dispatchPending();
        ((TrackSelection)this.target.delegate).observer.onMoved(position, count);
    }
}
