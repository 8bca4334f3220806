// Stand-in for the cached segment reader, written from its callers.
// Reads a cached segment's bytes from its file; end is the first byte position not yet cached.
// The bytes read are counted in stats (the media cache's counters) when the store has them.
package unnamed;

import java.io.IOException;

public final class CacheSpanReader {
    public final RefCountedFile file;
    public final long start;
    public final long end;
    public final CacheStats stats;

    public CacheSpanReader(RefCountedFile file, long start, long end, CacheStats stats) {
        this.file = file;
        this.start = start;
        this.end = end;
        this.stats = stats;
    }

    public final int readAt(long position, byte[] buffer, int offset, int length) throws IOException {
        if (position >= end) {
            return -1;
        }
        int count = (int) Math.min(length, end - position);
        synchronized (file) {
            file.file.seek(position - start);
            int read = file.file.read(buffer, offset, count);
            if (stats != null && read > 0) {
                stats.bytesRead.addAndGet(read);
            }
            return read;
        }
    }

    public final void close() {
        file.close();
    }
}
