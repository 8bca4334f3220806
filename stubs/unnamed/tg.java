// Stand-in for the buffered byte source, written from its callers.
// A buffered source: e(n) is true once n bytes are buffered, o() reads the rest as UTF-8.
package unnamed;

import java.io.InputStream;

public interface tg extends Source {
    boolean e(long byteCount);

    String o();

    InputStream inputStream();
}
