// Stand-in for the data reader, written from its callers.
// Reads bytes into a buffer; -1 at the end.
package unnamed;

import java.io.IOException;

public interface ps {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
