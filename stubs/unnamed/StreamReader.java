// Stand-in for a file source reading from a position, written from its callers.
// Source over a shared file from a start position; closing it releases the file's reader count.
package unnamed;

import java.io.IOException;

public final class StreamReader implements Source {
    public final RefCountedFile file;
    public long position;
    public boolean closed;

    public StreamReader(RefCountedFile file, long position) {
        this.file = file;
        this.position = position;
    }

    /**
     * Unlike Okio's file handle source, this read does not throw once the source has been closed.
     */
    @Override
    public final long read(long byteCount, ByteQueue sink) {
        byte[] chunk = new byte[(int) Math.min(byteCount, 8192L)];
        int n;
        try {
            synchronized (file) {
                file.file.seek(position);
                n = file.file.read(chunk, 0, chunk.length);
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        if (n <= 0) {
            return -1L;
        }
        sink.write(chunk, 0, n);
        position += n;
        return n;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        closed = true;
        boolean closeFile;
        file.lock.lock();
        try {
            file.openCount--;
            closeFile = file.openCount == 0 && file.closed;
        } finally {
            file.lock.unlock();
        }
        if (closeFile) {
            try {
                synchronized (file) {
                    file.file.close();
                }
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
