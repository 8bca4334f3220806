// Stand-in for the image decoder's exception-catching source, written from its callers: reads
// through to the delegate and keeps the exception a read threw (n), so the decoder can tell a
// failed read from bad image data.
package unnamed;

public final class kf extends ForwardingSource {
    public Exception n;

    public kf(Source delegate) {
        super(delegate);
    }

    @Override
    public long read(long byteCount, ByteQueue sink) {
        try {
            return super.read(byteCount, sink);
        } catch (RuntimeException e) {
            n = e;
            throw e;
        }
    }
}
