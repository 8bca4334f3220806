/*
 * Serves several roles through untyped fields whose meaning depends on the constructor and method
 * used. With the no-argument constructor it is a ring buffer of timestamp and value pairs: add
 * appends in increasing time order, grow doubles the arrays when full, and the poll methods take
 * from the head. searchTimestamp scans peeked transport stream packets, using values as a scratch
 * buffer, times as a timestamp adjuster, head as a reader argument, and size as the byte budget.
 * applyTypeface treats times as a weak TextView reference and values as a style helper.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Arrays;

public final class TimedQueue implements TimestampSearcher {
    /**
     * Holds a long[] for the ring buffer, a TimeAdjuster for searches, or a WeakReference for
     * typefaces.
     */
    public Object times;
    public Object values;
    public int head;
    public int size;

    public TimedQueue() {
        this.times = new long[10];
        this.values = new Object[10];
    }

    public TimedQueue(int i) {
    }

    public TimedQueue(int head, float[] times, float[] values, int size) {
        this.head = head;
        // values must be two thirds the length of times, for example 6 times and 4 values.
        MediaAssertions.checkArgument((long) times.length << 1 == values.length * 3L);
        this.times = times;
        this.values = values;
        this.size = size;
    }

    @Override
    public final SearchResult searchTimestamp(InputSource input, long targetTimestamp) {
        long startPosition = input.position;
        // Peeks at most size bytes, and fewer near the end of the input.
        int bytesToSearch = (int) Math.min(this.size, input.length - startPosition);
        ParsableBuffer buffer = (ParsableBuffer) this.values;
        buffer.reset(bytesToSearch);
        input.peekFully(buffer.data, 0, bytesToSearch, false);
        int limit = buffer.limit;
        long lastTimestamp = -9223372036854775807L;
        long lastPacketEnd = -1;
        long lastPacketStart = -1;
        while (true) {
            if (buffer.bytesLeft() < 188) {
                break;
            }
            byte[] data = buffer.data;
            int start = buffer.position;
            int syncIndex = start;
            // 71 is the transport stream sync byte
            while (syncIndex < limit && data[syncIndex] != 71) {
                syncIndex++;
            }
            // A packet spans 188 bytes from its sync byte; a partial last packet ends the scan.
            int packetEnd = syncIndex + 188;
            if (packetEnd > limit) {
                break;
            }
            long rawTimestamp = PacketUtils.readTimestamp(buffer, syncIndex, this.head);
            if (rawTimestamp != -9223372036854775807L) {
                long timestamp = ((TimeAdjuster) this.times).adjust(rawTimestamp);
                // A packet past the target ends the search. With no earlier timestamp, kind -1
                // reports the overshooting timestamp; otherwise kind 0 points at the last packet
                // at or before the target.
                if (timestamp > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new SearchResult(-1, timestamp, startPosition);
                    }
                    return new SearchResult(0, -9223372036854775807L, startPosition + lastPacketStart);
                } else if (100000 + timestamp > targetTimestamp) {
                    return new SearchResult(0, -9223372036854775807L, startPosition + syncIndex);
                } else {
                    lastPacketStart = syncIndex;
                    lastTimestamp = timestamp;
                }
            }
            buffer.setPosition(packetEnd);
            lastPacketEnd = packetEnd;
        }
        // Running out of packets gives kind -2 with the last timestamp and the end of the last
        // packet read, or NO_TIMESTAMP if no timestamp was found.
        return lastTimestamp != -9223372036854775807L ? new SearchResult(-2, lastTimestamp, startPosition + lastPacketEnd) : SearchResult.NO_TIMESTAMP;
    }

    public final synchronized void add(long endFrameIndex, Object renderTimeNs) {
        int size = this.size;
        if (size > 0) {
            int lastIndex = (this.head + size) - 1;
            // A timestamp no later than the newest entry clears the queue first, so times stay
            // increasing from head to tail.
            if (endFrameIndex <= ((long[]) this.times)[lastIndex % ((Object[]) this.values).length]) {
                clearAll();
            }
        }
        grow();
        int head = this.head;
        int currentSize = this.size;
        // The write position wraps around: with head 8, size 3 and length 10, the entry goes to
        // index 1.
        int index = (head + currentSize) % ((Object[]) this.values).length;
        ((long[]) this.times)[index] = endFrameIndex;
        ((Object[]) this.values)[index] = renderTimeNs;
        this.size = currentSize + 1;
    }

    public final void postClearOnMainThread() {
        new Handler(Looper.getMainLooper()).post(new ClearTask(this));
    }

    public final synchronized void clearAll() {
        this.head = 0;
        this.size = 0;
        // Only values are cleared. Stale times remain, but they cannot be reached because size is
        // 0.
        Arrays.fill((Object[]) this.values, (Object) null);
    }

    public final void grow() {
        Object[] oldValues = (Object[]) this.values;
        int length = oldValues.length;
        if (this.size < length) {
            return;
        }
        int newLength = length << 1;
        long[] newTimes = new long[newLength];
        Object[] newValues = new Object[newLength];
        // Unrolls the ring so the oldest entry lands at index 0. With length 10 and head 7,
        // entries 7 to 9 move to 0 to 2 and entries 0 to 6 move to 3 to 9, and then head resets to
        // 0.
        int tailLength = length - this.head;
        System.arraycopy((long[]) this.times, this.head, newTimes, 0, tailLength);
        System.arraycopy((Object[]) this.values, this.head, newValues, 0, tailLength);
        int head = this.head;
        if (head > 0) {
            System.arraycopy((long[]) this.times, 0, newTimes, tailLength, head);
            System.arraycopy((Object[]) this.values, 0, newValues, tailLength, this.head);
        }
        this.times = newTimes;
        this.values = newValues;
        this.head = 0;
    }

    public final void applyTypeface(Typeface typeface) {
        // On API 28 and later, when head is not -1, the typeface is rebuilt from head and from
        // whether bit 2 of size is set.
        if (Build.VERSION.SDK_INT >= 28 && this.head != -1) {
            typeface = TypefaceHelper.create(typeface, this.head, (this.size & 2) != 0);
        }
        TextStyleHelper styleHelper = (TextStyleHelper) this.values;
        Reference reference = (WeakReference) this.times;
        // Nothing happens unless the helper is still waiting for an async font. An attached view
        // gets the change posted to it, and a detached view gets it applied directly.
        if (styleHelper.asyncFontPending) {
            styleHelper.typeface = typeface;
            TextView textView = (TextView) reference.get();
            if (textView != null) {
                if (textView.isAttachedToWindow()) {
                    textView.post(new TypefaceApplier(textView, typeface, styleHelper.style));
                } else {
                    TextStyleHelper.applyTo(textView, typeface, styleHelper.style);
                }
            }
        }
    }

    public final synchronized Object poll() {
        return this.size == 0 ? null : removeHead();
    }

    public final synchronized Object pollAtOrBefore(long currentFrameIndex) {
        return pollBefore(currentFrameIndex, true);
    }

    /**
     * Takes no lock of its own; pollAtOrBefore calls it while holding the object's lock.
     */
    public final Object pollBefore(long currentFrameIndex, boolean clearFutureOnMiss) {
        Object value = null;
        long previousDiff = Long.MAX_VALUE;
        while (this.size > 0) {
            long diff = currentFrameIndex - ((long[]) this.times)[this.head];
            // Entries at or before the target are always removed, and the last one removed is
            // kept. A future entry stops the loop when clearFutureOnMiss is set or when it is no
            // closer than the previous one. For example, with target 100 and times 90 and 103 and
            // the flag off, 90 is taken (diff 10), and then 103 is taken too, because 3 is less
            // than 10.
            if (diff < 0 && (clearFutureOnMiss || (-diff) >= previousDiff)) {
                break;
            }
            value = removeHead();
            previousDiff = diff;
        }
        return value;
    }

    public final Object removeHead() {
        // Fails on an empty queue, so callers must check size first, as poll does.
        MediaAssertions.checkState(this.size > 0);
        Object[] values = (Object[]) this.values;
        int head = this.head;
        Object value = values[head];
        values[head] = null;
        this.head = (head + 1) % values.length;
        this.size--;
        return value;
    }

    public final synchronized int size() {
        return this.size;
    }

    @Override
    public final void onSearchFinished() {
        ParsableBuffer buffer = (ParsableBuffer) this.values;
        byte[] empty = BufferUtil.EMPTY_BYTES;
        // Releases the scratch buffer by pointing it at a shared empty array.
        buffer.wrap(empty.length, empty);
    }
}
