// Stand-in for the EXIF reader's input stream, written from its callers.
package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class f60 extends FilterInputStream {
    public f60(InputStream in) {
        super(in);
    }
}
