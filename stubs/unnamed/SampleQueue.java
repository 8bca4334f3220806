// Stand-in for the sample queue track output, written from its callers.
// Track output keeping the latest format; samples are taken and not decoded.
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public class SampleQueue implements TrackOutput {
    public EncodedFrame format;
    public final byte[] scratch = new byte[4096];

    @Override
    public final void setFormat(EncodedFrame format) {
        this.format = format;
    }

    @Override
    public final void seekTo(long position) {
    }

    @Override
    public final void writeSampleMetadata(long timeUs, int flags, int size, int offset, SampleInfo cryptoData) {
    }

    @Override
    public final void writeData(ByteSource data, int length, int mode) {
        data.skipBytes(length);
    }

    @Override
    public final void appendData(int length, ByteSource data) {
        writeData(data, length, 0);
    }

    @Override
    public final int readFromInput(DataReader input, int length, boolean allowEndOfInput) throws EOFException {
        try {
            // Each call reads at most 4096 bytes into scratch and discards them, unlike media3's
            // SampleQueue, which keeps the bytes read as sample data for later reading.
            int n = input.read(scratch, 0, Math.min(scratch.length, length));
            if (n == -1) {
                if (allowEndOfInput) {
                    return -1;
                }
                throw new EOFException();
            }
            return n;
        } catch (EOFException e) {
            throw e;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final int readFromInputNonBlocking(DataReader input, int length, boolean allowEndOfInput) throws EOFException {
        return readFromInput(input, length, allowEndOfInput);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
