// Stand-in for the shared HLS segment cache, written from its callers.
// State shared by the HLS cache sources of one stream: the playlist's segment spans by uri, the
// cached and unavailable segments, the running load, the readers and the segment store
// (dataSource) with its origin factory (cacheFile). One lock guards it all.
package unnamed;

import android.net.Uri;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class HlsCache {
    public final Object lock = new Object();
    public final HlsPrefetcher dataSource;
    public CacheGuard cacheFile;
    public boolean closed;
    public int generation;
    public CancellableLoader activeLoad;
    public final HashSet unavailableSegments = new HashSet();
    public final HashSet foregroundLoads = new HashSet();
    public final HashMap cachedSegments = new HashMap();
    public final HashMap segmentsByUri = new HashMap();
    public final HashMap segmentEntries = new HashMap();
    public final HashMap readers = new HashMap();

    public HlsCache(HlsPrefetcher dataSource) {
        this.dataSource = dataSource;
    }

    // Makes a playlist segment known to the cache and returns its span.
    public final SegmentSpan addSegment(RequestSpec spec, int version) {
        synchronized (lock) {
            List spans = (List) segmentsByUri.get(spec.uri);
            if (spans == null) {
                spans = new ArrayList();
                segmentsByUri.put(spec.uri, spans);
            }
            for (Object span : spans) {
                CacheKey key = ((SegmentSpan) span).key;
                if (key.position == spec.position && key.length == spec.length) {
                    return (SegmentSpan) span;
                }
            }
            SegmentSpan span = new SegmentSpan(dataSource.nextId(), spec);
            spans.add(span);
            dataSource.spans.put(span.id, span);
            segmentEntries.put(span, new HlsCacheEntry(span.id, version));
            return span;
        }
    }

    public final CachedResponse getCachedSegment(SegmentSpan span) {
        return (CachedResponse) cachedSegments.get(span);
    }

    // Waits, under the lock, for a running load of the segment to finish; null without one.
    public final CachedResponse awaitSegment(CancellableLoader load) {
        if (load == null) {
            return null;
        }
        while (!load.finished && !load.closed && !closed) {
            try {
                lock.wait(100L);
            } catch (InterruptedException e) {
                throw sneakyThrow(new InterruptedIOException("HLS read canceled"));
            }
        }
        return (CachedResponse) cachedSegments.get(load.segment);
    }

    public final void waitUntilReadable() {
        synchronized (lock) {
            if (closed || Thread.currentThread().isInterrupted()) {
                throw sneakyThrow(new InterruptedIOException("HLS read canceled"));
            }
        }
    }

    public final boolean preloadTo(int bytes) {
        return dataSource.reserve(bytes);
    }

    public final void maybeStartPrefetch() {
        dataSource.prefetchNext(this);
    }

    // A response may be cached for a span when it is the span's exact byte range: 206 with a
    // matching Content-Range, or a whole-resource 200 of the span's length starting at 0.
    public static boolean isResponseValid(int expectedCode, Map headers, CacheKey key, long length) {
        if (length != key.length) {
            return false;
        }
        String range = MediaTypeParser.headerValue("Content-Range", headers);
        if (range == null) {
            return key.position == 0;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("bytes (\\d+)-(\\d+)/(\\d+|\\*)").matcher(range.trim());
        return expectedCode == 206 && m.matches() && Long.parseLong(m.group(1)) == key.position && Long.parseLong(m.group(2)) - key.position + 1 == length;
    }

    public final void close() {
        synchronized (lock) {
            closed = true;
            lock.notifyAll();
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
