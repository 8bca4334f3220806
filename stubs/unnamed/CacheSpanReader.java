// Stand-in for the cached segment reader, written from its callers.
// Reads a cached segment's bytes from its file; end is the first byte position not yet cached.
package unnamed;

import java.io.IOException;

public final class CacheSpanReader {
    public final RefCountedFile file;
    public final long start;
    public final long end;

    public CacheSpanReader(RefCountedFile file, long start, long end) {
        this.file = file;
        this.start = start;
        this.end = end;
    }

    public final int readAt(long position, byte[] buffer, int offset, int length) throws IOException {
        if (position >= end) {
            return -1;
        }
        int count = (int) Math.min(length, end - position);
        synchronized (file) {
            file.file.seek(position - start);
            return file.file.read(buffer, offset, count);
        }
    }

    public final void close() {
        file.close();
    }
}
