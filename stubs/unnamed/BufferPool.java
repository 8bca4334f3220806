// Stand-in for a decoder's output buffer pool, written from its callers.
/* available holds the cleared buffers ready for reuse. */
package unnamed;

import java.util.ArrayDeque;

public final class BufferPool {
    public final ArrayDeque<ClearableBuffer> available = new ArrayDeque<>();
}
