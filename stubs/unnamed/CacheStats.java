// Stand-in for the media cache byte counters, written from its callers.
// Bytes written to and read from the media cache.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class CacheStats {
    public final AtomicLong bytesWritten = new AtomicLong();
    public final AtomicLong bytesRead = new AtomicLong();
}
