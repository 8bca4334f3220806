/*
 * Copies a stream of bytes for one span into an HLS cache through a bounded buffer. The data is
 * written to the cache's data source in chunks at increasing positions. Any failed write cancels
 * the writer for good. close() either records the finished span's metadata or removes the partial
 * segment. Both decisions run under the cache lock, which also signals waiters after each
 * successful flush.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class SegmentCacheWriter {
    public final HlsCache cache;
    public final CacheSpan dataSpec;
    public final Uri uri;
    public final long positionStart;
    public final long length;
    public final Map responseHeaders;
    public final byte[] buffer;
    public boolean isCanceled;
    public int bufferPosition;
    public long readPosition;

    public SegmentCacheWriter(HlsCache cache, CacheSpan span, ts source, long position, long length) {
        span.getClass();
        source.getClass();
        this.cache = cache;
        this.dataSpec = span;
        this.positionStart = position;
        this.length = length;
        // The buffer holds at most 2 MiB. A 5 MiB span gets a 2 MiB buffer and a 100 KiB span gets
        // a 100 KiB one.
        this.buffer = new byte[(int)Math.min(2097152L, length)];
        Uri sourceUri = source.s();
        // The source's own URI is preferred, and the span's spec URI is used only when the source
        // reports none.
        this.uri = (sourceUri == null ? span.spec.uri : sourceUri);
        Map headers = source.f();
        headers.getClass();
        this.responseHeaders = headers;
        this.readPosition = position;
    }

    /**
     * Copies in pieces no larger than the free buffer space and flushes whenever the buffer fills.
     * Writing 3 MiB into an empty 2 MiB buffer flushes once and leaves 1 MiB buffered.
     */
    public final void write(byte[] data, int sourceOffset, int length) {
        data.getClass();

        if (!this.isCanceled) {
            while(true) {
                while(length > 0) {
                    if (this.isCanceled) {
                        return;
                    }

                    byte[] target = this.buffer;
                    int chunk = Math.min(length, target.length - this.bufferPosition);
                    int targetOffset = this.bufferPosition;
                    int sourceEnd = sourceOffset + chunk;
                    ArrayUtils.copyBytes(targetOffset, sourceOffset, sourceEnd, data, target);
                    this.bufferPosition += chunk;
                    length -= chunk;
                    // The cancel check at the top of the loop stops further copying once a flush
                    // inside this call fails.
                    if (this.bufferPosition == this.buffer.length) {
                        this.flushBuffer();
                    }

                    sourceOffset = sourceEnd;
                }

                return;
            }
        }
    }

    public final void close() {
        // The final partial buffer is flushed only when this writer began at the span's start and
        // the buffered bytes complete the expected length. A short stream is never written out.
        if (this.positionStart == this.dataSpec.spec.position && this.readPosition - this.positionStart + (long)this.bufferPosition == this.length) {
            this.flushBuffer();
        }

        HlsCache owner = this.cache;
        synchronized(owner.lock) {
            // Metadata is recorded only for a complete, uncancelled span that starts at the span's
            // position and whose segment the cache has not marked unavailable or closed. Any other
            // outcome deletes the segment.
            if (!this.cache.closed && !this.isCanceled && !this.cache.unavailableSegments.contains(this.dataSpec) && this.positionStart == this.dataSpec.spec.position && this.readPosition - this.positionStart == this.length) {
                this.cache.cachedSegments.put(this.dataSpec, new CacheMetadata(this.readPosition, this.uri, this.responseHeaders));
            } else {
                this.cache.dataSource.removeSegment(this.dataSpec.segmentId);
            }

        }
    }

    public final void flushBuffer() {
        // An empty buffer or an already cancelled writer makes flushing a no-op.
        if (this.bufferPosition != 0 && !this.isCanceled) {
            boolean failed = true;

            try {
                // The write is attempted only if the cache agrees to make room for this many
                // bytes. Both a refusal and a thrown exception count as failure.
                if (this.cache.preloadTo(this.bufferPosition)) {
                    int segmentId = this.dataSpec.segmentId;
                    long position = this.readPosition;
                    byte[] data = this.buffer;
                    int size = this.bufferPosition;
                    if (this.cache.dataSource.writeSegment(segmentId, position, data, size)) {
                        failed = false;
                    }
                }
            } catch (Exception ignored) {
            }

            // Failure is sticky: isCanceled becomes true and write, flushBuffer and close all
            // treat the writer as abandoned.
            this.isCanceled = failed;
            if (!this.isCanceled) {
                this.readPosition += (long)this.bufferPosition;
                this.bufferPosition = 0;
                Object lock = this.cache.lock;
                synchronized(lock) {
                    // Waiters on the cache lock are woken after every successful flush, because
                    // readPosition has just advanced past new data.
                    this.cache.lock.notifyAll();
                }

            }
        }
    }
}
