// Stand-in for the extractor input over a data source, written from its callers.
// Extractor input over an opened data source: position and length (-1 unknown) are public for the
// timestamp search, which peeks bytes ahead of the position without consuming them.
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public class InputSource implements SeekTarget {
    public final ts source;
    public long position;
    public final long length;
    public byte[] peek = new byte[0];
    public int peekLength;

    public InputSource(ts source, long position, long length) {
        this.source = source;
        this.position = position;
        this.length = length;
    }

    public final boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        if (peek.length < length) {
            byte[] grown = new byte[length];
            System.arraycopy(peek, 0, grown, 0, peekLength);
            peek = grown;
        }
        try {
            while (peekLength < length) {
                int n = source.read(peek, peekLength, length - peekLength);
                if (n < 0) {
                    if (allowEndOfInput && peekLength == 0) {
                        return false;
                    }
                    throw new EOFException();
                }
                peekLength += n;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        System.arraycopy(peek, 0, buffer, offset, length);
        return true;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
