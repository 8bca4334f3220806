// Stand-in for the byte source, written from its callers.
// A stream of bytes read in chunks into a buffer; read returns -1 at the end.
package unnamed;

public interface Source extends java.io.Closeable {
    long read(long byteCount, ByteQueue sink);

    Timeout timeout();

    @Override
    void close();
}
