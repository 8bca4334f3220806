// Stand-in for an InputStream over a buffered source, written from its callers.
// InputStream reading a buffered source; BitmapFactory and the update download read through it.
package unnamed;

import java.io.InputStream;

public final class kg extends InputStream {
    public final qg1 source;
    public final byte kind;

    public kg(qg1 source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final int read() {
        byte[] one = new byte[1];
        return read(one, 0, 1) == 1 ? one[0] & 0xFF : -1;
    }

    @Override
    public final int read(byte[] b, int off, int len) {
        if (len == 0) {
            return 0;
        }
        if (source.buffer.size() == 0 && !source.fill()) {
            return -1;
        }
        return source.buffer.read(b, off, len);
    }

    @Override
    public final int available() {
        return (int) source.buffer.size();
    }

    @Override
    public final void close() {
        source.close();
    }
}
