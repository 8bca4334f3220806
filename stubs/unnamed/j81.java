// Stand-in for a peeking byte source, written from its callers.
// Reads ahead in a buffered source without consuming it, so the same bytes can be read again.
package unnamed;

public final class j81 implements Source {
    public final qg1 upstream;
    public long offset;

    public j81(qg1 upstream) {
        this.upstream = upstream;
    }

    @Override
    public final long read(long byteCount, ByteQueue sink) {
        if (!upstream.e(offset + 1)) {
            return -1L;
        }
        ByteQueue buffer = upstream.buffer;
        int n = (int) Math.min(byteCount, buffer.size() - offset);
        sink.write(buffer.data, (int) (buffer.head + offset), n);
        offset += n;
        return n;
    }

    @Override
    public final Timeout timeout() {
        return upstream.timeout();
    }

    @Override
    public final void close() {
    }
}
