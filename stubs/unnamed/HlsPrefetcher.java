// Stand-in for the HLS segment store and prefetcher, written from its callers.
// Keeps HLS segments in files under a cache directory: the cache sources write segments into it
// and read cached ones back; while enabled it loads the segment after the one being read in the
// background. invalidate drops everything stored.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;

public final class HlsPrefetcher {
    public static final long MAX_BYTES = 268435456L;

    public final File dir;
    public final HashMap spans = new HashMap();
    public boolean enabled = true;
    public int lastId;
    public long storedBytes;
    // The media cache's byte counters, for the stores it makes.
    public CacheStats stats;

    public HlsPrefetcher(File cacheDir) {
        this(cacheDir, "hls-segments");
    }

    public HlsPrefetcher(File cacheDir, String name) {
        this.dir = new File(cacheDir, name);
        dir.mkdirs();
        // Segment ids start again with each store, so files of an earlier run are dropped.
        invalidate();
    }

    public final synchronized int nextId() {
        return ++lastId;
    }

    public final File fileOf(int id) {
        return new File(dir, "segment-" + id);
    }

    // The segment will be loaded again from its start: any partial copy goes.
    public final synchronized void requestSegment(int id) {
        removeSegment(id);
    }

    public final synchronized CacheSpanReader openReader(long position, SpanLoader loader) {
        CachedResponse cached = loader.cache.getCachedSegment(loader.segment);
        File file = fileOf(loader.segment.id);
        if (cached == null || !file.exists()) {
            return null;
        }
        try {
            return new CacheSpanReader(new RefCountedFile(new RandomAccessFile(file, "r")), loader.segment.key.position, cached.length, stats);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final synchronized void removeSegment(int id) {
        File file = fileOf(id);
        storedBytes -= file.length();
        file.delete();
    }

    public final synchronized boolean writeSegment(int id, long position, byte[] data, int size) throws IOException {
        SegmentSpan span = (SegmentSpan) spans.get(id);
        long start = span != null ? span.key.position : 0L;
        RandomAccessFile file = new RandomAccessFile(fileOf(id), "rw");
        try {
            file.seek(position - start);
            file.write(data, 0, size);
        } finally {
            file.close();
        }
        storedBytes += size;
        if (stats != null) {
            stats.bytesWritten.addAndGet(size);
        }
        return true;
    }

    public final synchronized boolean reserve(int bytes) {
        return enabled && storedBytes + bytes <= MAX_BYTES;
    }

    // Called under the cache lock: while enabled and nothing else loads, the segment after the
    // newest one being read is loaded in the background through the cache's origin factory.
    public final synchronized void prefetchNext(HlsCache cache) {
        CancellableLoader running = cache.activeLoad;
        if (!enabled || cache.closed || cache.cacheFile == null || (running != null && !running.finished) || cache.readers.isEmpty()) {
            return;
        }
        int newest = 0;
        for (Object holder : cache.readers.values()) {
            newest = Math.max(newest, ((CacheSpanHolder) holder).entry.id);
        }
        SegmentSpan next = (SegmentSpan) spans.get(newest + 1);
        if (next == null || !cache.segmentEntries.containsKey(next) || cache.cachedSegments.containsKey(next) || cache.unavailableSegments.contains(next) || cache.foregroundLoads.contains(next)) {
            return;
        }
        CacheGuard origin = cache.cacheFile.createSource(java.util.Collections.emptyList(), false);
        CancellableLoader load = new CancellableLoader(new LoaderSource(), origin.source::close);
        load.segment = next;
        cache.activeLoad = load;
        Thread thread = new Thread(() -> load(cache, load, origin.source), "hls-prefetch");
        thread.setDaemon(true);
        thread.start();
    }

    public final void load(HlsCache cache, CancellableLoader load, DataSourceWrapper origin) {
        SegmentSpan span = load.segment;
        try {
            long opened = origin.open(DataSpec.of(span.spec));
            if (opened > 0 && (span.key.length == -1 || HlsCache.isResponseValid(206, origin.getResponseHeaders(), span.key, opened))) {
                SegmentCacheWriter writer = new SegmentCacheWriter(cache, span, origin, span.key.position, opened);
                byte[] buffer = new byte[65536];
                int n;
                while (!load.closed && (n = origin.read(buffer, 0, buffer.length)) != -1) {
                    writer.write(buffer, 0, n);
                }
                writer.isCanceled |= load.closed;
                writer.close();
            }
        } catch (RuntimeException e) {
            synchronized (cache.lock) {
                cache.unavailableSegments.add(span);
            }
        } finally {
            try {
                origin.close();
            } catch (RuntimeException ignored) {
            }
            load.finished = true;
            synchronized (cache.lock) {
                if (cache.activeLoad == load) {
                    cache.activeLoad = null;
                }
                cache.lock.notifyAll();
            }
        }
    }

    public final synchronized void invalidate() {
        File[] stored = dir.listFiles();
        if (stored != null) {
            for (File file : stored) {
                file.delete();
            }
        }
        storedBytes = 0;
    }

    public final synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
