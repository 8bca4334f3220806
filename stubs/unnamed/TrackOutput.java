// Stand-in for the track output, written from its callers.
// Receives one track's format, sample bytes and sample metadata. Its implementers name each call
// in one of two ways; each pair hands on to the other, so an implementer writes one of each pair.
package unnamed;

import java.io.EOFException;

public interface TrackOutput {
    void setFormat(EncodedFrame format);

    default void seekTo(long position) {
        onSeek(position);
    }

    default void onSeek(long position) {
        seekTo(position);
    }

    default void writeSampleMetadata(long timeUs, int flags, int size, int offset, SampleInfo cryptoData) {
        sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }

    default void sampleMetadata(long timeUs, int flags, int size, int offset, SampleInfo cryptoData) {
        writeSampleMetadata(timeUs, flags, size, offset, cryptoData);
    }

    default void writeData(ByteSource data, int length, int mode) {
        appendData(data, length, mode);
    }

    default void appendData(ByteSource data, int length, int mode) {
        writeData(data, length, mode);
    }

    default void appendData(int length, ByteSource data) {
        appendBuffer(length, data);
    }

    default void appendBuffer(int length, ByteSource data) {
        appendData(length, data);
    }

    default int readFromInput(DataReader input, int length, boolean allowEndOfInput) throws EOFException {
        return readSample(input, length, allowEndOfInput);
    }

    default int readSample(ps input, int length, boolean allowEndOfInput) throws EOFException {
        return readFromInput((DataReader) input, length, allowEndOfInput);
    }

    default int readFromInputNonBlocking(DataReader input, int length, boolean allowEndOfInput) throws EOFException {
        return readSampleStream(input, length, allowEndOfInput);
    }

    default int readSampleStream(ps input, int length, boolean allowEndOfInput) throws EOFException {
        return readFromInputNonBlocking((DataReader) input, length, allowEndOfInput);
    }
}
