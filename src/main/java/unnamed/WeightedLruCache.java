/*
 * Serves several roles chosen by the constructor, with four loosely typed fields shared among
 * them. As a weighted cache, payload is a LinkedHashMap whose total weight is cached in
 * cachedWeight, where -1 means recompute, and trimToSize evicts from the front. As an error
 * throttle, payload holds the first exception and startTime a deadline after which that exception
 * is rethrown. As a TrackingCache, owner and cachedWeight back the seek positions.
 */
package unnamed;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class WeightedLruCache implements TrackingCache {
    public Object payload;
    public long startTime;
    public Object owner;
    public long cachedWeight;

    public final long getWeight() {
        long j = this.cachedWeight;
        // -1 means the total is stale; it is then recomputed from every entry and cached.
        if (j != -1) {
            return j;
        }
        long j2 = 0;
        for (Object item : ((LinkedHashMap) this.payload).entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            j2 += weightOf(entry.getKey(), entry.getValue());
        }
        this.cachedWeight = j2;
        return j2;
    }

    public final long weightOf(Object obj, Object obj2) {
        try {
            long j = ((CacheValue) obj2).size;
            // A negative size throws; any failure here, including a value that is not a
            // CacheValue, clears the cached total before rethrowing.
            if (j < 0) {
                throw new IllegalStateException(("sizeOf(" + obj + ", " + obj2 + ") returned a negative value: " + j).toString());
            }
            return j;
        } catch (Exception e) {
            this.cachedWeight = -1L;
            throw e;
        }
    }

    public final void maybeThrowError(Exception exc) {
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        // Only the first exception is kept; later ones are attached to it as suppressed when it is
        // finally thrown.
        if (((Exception) this.payload) == null) {
            this.payload = exc;
        }
        // -9223372036854775807 marks no deadline; a deadline 200 ms ahead is set only while
        // Counter.activeCount, read under Counter.LOCK, is zero.
        if (this.startTime == -9223372036854775807L) {
            boolean active;
            synchronized (Counter.LOCK) {
                active = Counter.activeCount > 0;
            }
            if (!active) {
                this.startTime = jElapsedRealtime + 200;
            }
        }
        long j = this.startTime;
        // Once the deadline has passed, the kept exception is rethrown unchecked and all three
        // fields return to their unset state, so the next error starts a new cycle.
        if (j != -9223372036854775807L && jElapsedRealtime >= j) {
            Exception th = (Exception) this.payload;
            if (th != exc) {
                th.addSuppressed(exc);
            }
            Exception th2 = (Exception) this.payload;
            this.payload = null;
            this.startTime = -9223372036854775807L;
            this.cachedWeight = -9223372036854775807L;
            throw sneakyThrow(th2);
        }
        // Before the deadline, cachedWeight records now plus 50 ms.
        this.cachedWeight = jElapsedRealtime + 50;
    }

    @Override // unnamed.TrackingCache
    public final SeekMap createSeekMap() {
        // startTime must not be -1 before a seek map can be built from payload.
        MediaAssertions.check(this.startTime != -1);
        return new SeekMapImpl((SourceData) this.payload, this.startTime, (byte) 1);
    }

    public final void trimToSize(long j) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.payload;
        while (getWeight() > j) {
            // Removes the first entry in the map's iteration order and subtracts its weight from
            // the cached total.
            if (!linkedHashMap.isEmpty()) {
                Map.Entry entry = (Map.Entry) CollectionsKt.first(linkedHashMap.entrySet());
                Object key = entry.getKey();
                Object value = entry.getValue();
                linkedHashMap.remove(key);
                this.cachedWeight = getWeight() - weightOf(key, value);
                entryRemoved(key, value, null);
            } else if (getWeight() != 0) {
                Assertions.fail("sizeOf() is returning inconsistent values");
                return;
            } else {
                return;
            }
        }
    }

    @Override // unnamed.TrackingCache
    public final long skipToKeyframe(SeekTarget seekTarget) {
        long j = this.cachedWeight;
        if (j < 0) {
            // -1 when nothing is stored; otherwise the stored value v is cleared and returned as
            // -(v + 2), e.g. 5 gives -7.
            return -1L;
        }
        this.cachedWeight = -1L;
        return -(j + 2);
    }

    public final void entryRemoved(Object obj, Object obj2, CacheValue cacheValue) {
        CacheValue value = (CacheValue) obj2;
        ((MaxSize) ((CacheWrapper) this.owner).delegate).onRemoved((CacheKey) obj, value.data, value.offset, value.size);
    }

    @Override // unnamed.TrackingCache
    public final void seekToPosition(long j) {
        long[] jArr = (long[]) ((TrackHolder) this.owner).offsets;
        // Stores the offset found at the index that MediaUtil.binarySearch returns for j.
        this.cachedWeight = jArr[MediaUtil.binarySearch(jArr, j, true)];
    }

    public WeightedLruCache(Host host) {
        this.owner = host;
        this.startTime = -9223372036854775807L;
        this.cachedWeight = -9223372036854775807L;
    }

    public WeightedLruCache() {
    }

    public WeightedLruCache(int i, long j) {
        MediaAssertions.check(((Token) this.payload) == null);
        this.startTime = j;
        // cachedWeight becomes j + i, e.g. i = 10 and j = 1000 give 1010.
        this.cachedWeight = j + i;
    }

    public WeightedLruCache(String str, byte[] bArr, long j, long j2) {
        this.payload = str;
        this.owner = bArr;
        this.startTime = j;
        this.cachedWeight = j2;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
