// Stand-in for the data source input stream, written from its callers.
// An InputStream over a data source and a spec: the first read opens the source, close closes it.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class DataStream extends InputStream {
    public final DataSource dataSource;
    public final DataSpec dataSpec;
    public boolean opened;
    public boolean closed;

    public DataStream(DataSource dataSource, DataSpec dataSpec) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
    }

    @Override
    public final int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xFF;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (!opened) {
            dataSource.open(dataSpec);
            opened = true;
        }
        return dataSource.read(buffer, offset, length);
    }

    @Override
    public final void close() {
        if (!closed) {
            closed = true;
            dataSource.close();
        }
    }
}
