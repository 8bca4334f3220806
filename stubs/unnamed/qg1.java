// Stand-in for the buffered byte source, written from its callers.
// Buffers a source (or an input stream) so it can be asked for a number of bytes, read as text,
// read as numbers or read through an InputStream.
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class qg1 implements ZipSource {
    public final Source source;
    public final InputStream stream;
    public final ByteQueue buffer = new ByteQueue();
    public boolean closed;

    public qg1(Source source) {
        this.source = source;
        this.stream = null;
    }

    public qg1(InputStream stream) {
        this.source = null;
        this.stream = stream;
    }

    // Reads one more chunk into the buffer; false at the end of input.
    public final boolean fill() {
        if (source != null) {
            return source.read(8192L, buffer) > 0;
        }
        try {
            byte[] chunk = new byte[8192];
            int n = stream.read(chunk);
            if (n <= 0) {
                return false;
            }
            buffer.write(chunk, 0, n);
            return true;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final boolean e(long byteCount) {
        while (buffer.size() < byteCount) {
            if (!fill()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String o() {
        while (fill()) {
        }
        String text = new String(buffer.data, buffer.head, (int) buffer.size(), StandardCharsets.UTF_8);
        buffer.head = buffer.tail;
        return text;
    }

    @Override
    public final long read(long byteCount, ByteQueue sink) {
        if (buffer.size() == 0 && !fill()) {
            return -1L;
        }
        int n = (int) Math.min(byteCount, buffer.size());
        sink.write(buffer.data, buffer.head, n);
        buffer.head += n;
        return n;
    }

    public final void require(long byteCount) {
        if (!e(byteCount)) {
            throw sneakyThrow(new EOFException());
        }
    }

    @Override
    public final long readLongLe() {
        require(8);
        long value = 0;
        for (int i = 7; i >= 0; i--) {
            value = value << 8 | (buffer.data[buffer.head + i] & 0xFF);
        }
        buffer.head += 8;
        return value;
    }

    @Override
    public final int readIntLe() {
        require(4);
        int value = 0;
        for (int i = 3; i >= 0; i--) {
            value = value << 8 | (buffer.data[buffer.head + i] & 0xFF);
        }
        buffer.head += 4;
        return value;
    }

    @Override
    public final short readShortLe() {
        require(2);
        int value = (buffer.data[buffer.head] & 0xFF) | (buffer.data[buffer.head + 1] & 0xFF) << 8;
        buffer.head += 2;
        return (short) value;
    }

    @Override
    public final void skip(long byteCount) {
        require(byteCount);
        buffer.head += (int) byteCount;
    }

    @Override
    public final InputStream inputStream() {
        return new kg(this, (byte) 1);
    }

    @Override
    public final Timeout timeout() {
        return source != null ? source.timeout() : Timeout.NONE;
    }

    /**
     * Unlike Okio's RealBufferedSource, this close swallows the IOException thrown by the
     * underlying source or stream and leaves the buffered bytes in place. Reads after close also
     * still work here, where Okio refuses them with an IllegalStateException.
     */
    @Override
    public final void close() {
        if (closed) {
            return;
        }
        closed = true;
        try {
            if (source != null) {
                source.close();
            } else {
                stream.close();
            }
        } catch (IOException ignored) {
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
