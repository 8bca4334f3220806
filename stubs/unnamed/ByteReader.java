// Stand-in for the positioned byte reader of the box walkers, written from its callers.
// Reads big-endian numbers, byte runs and skips from bytes in memory or a stream, keeping the
// absolute position the MP4 and EBML walkers compare with box ends. Reading past the end throws
// EOFException.
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class ByteReader {
    public final byte[] data;
    public final InputStream stream;
    public long position;

    public ByteReader(byte[] data) {
        this.data = data;
        this.stream = null;
    }

    public ByteReader(InputStream stream) {
        this.data = null;
        this.stream = stream;
    }

    public final Integer readByteOrNull() {
        try {
            int value;
            if (data != null) {
                value = position < data.length ? data[(int) position] & 0xFF : -1;
            } else {
                value = stream.read();
            }
            if (value < 0) {
                return null;
            }
            position++;
            return value;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final int readByte() {
        Integer value = readByteOrNull();
        if (value == null) {
            throw sneakyThrow(new EOFException());
        }
        return value;
    }

    public final int readUnsignedByte() {
        return readByte();
    }

    public final long readUnsigned(int byteCount) {
        long value = 0;
        for (int i = 0; i < byteCount; i++) {
            value = value << 8 | readByte();
        }
        return value;
    }

    public final long readBits(int byteCount) {
        return readUnsigned(byteCount);
    }

    public final byte[] readBytes(long count) {
        if (count < 0 || count > Integer.MAX_VALUE) {
            throw sneakyThrow(new EOFException());
        }
        byte[] out = new byte[(int) count];
        if (data != null) {
            if (position + count > data.length) {
                throw sneakyThrow(new EOFException());
            }
            System.arraycopy(data, (int) position, out, 0, (int) count);
        } else {
            int done = 0;
            try {
                while (done < count) {
                    int n = stream.read(out, done, (int) count - done);
                    if (n < 0) {
                        throw new EOFException();
                    }
                    done += n;
                }
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }
        position += count;
        return out;
    }

    public final void skip(long count) {
        seekTo(position + count);
    }

    // Moves forward to an absolute position; a stream is read through to it.
    public final void seekTo(long target) {
        if (target < position) {
            if (data == null) {
                throw sneakyThrow(new IOException("Cannot seek backwards in a stream"));
            }
            position = target;
            return;
        }
        if (data != null) {
            if (target > data.length) {
                throw sneakyThrow(new EOFException());
            }
            position = target;
            return;
        }
        try {
            while (position < target) {
                long n = stream.skip(target - position);
                if (n <= 0) {
                    if (stream.read() < 0) {
                        throw new EOFException();
                    }
                    n = 1;
                }
                position += n;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
