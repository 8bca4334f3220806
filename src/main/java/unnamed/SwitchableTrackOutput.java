/*
 * Sends sample data and metadata to one of two sinks, chosen by an atomic flag. While useBuffer is
 * false (its starting value), calls go to fallback, which the constructor sets to the same queue
 * as primary; once it is true they go to the internal SampleBuffer. setFormat always goes to
 * primary, whatever the flag says.
 */
package unnamed;

import java.io.EOFException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchableTrackOutput implements TrackOutput {

    /**
     * Read on every forwarded call, so changing it moves the calls that follow, even from another
     * thread.
     */
    public final AtomicBoolean useBuffer;
    public final SampleBuffer buffer;
    public final SampleQueue primary;
    public final SampleQueue fallback;

    public SwitchableTrackOutput(SampleQueue primary) {
        this.primary = primary;
        this.fallback = primary;
        this.buffer = new SampleBuffer();
        this.useBuffer = new AtomicBoolean(false);
    }

    @Override
    public final void setFormat(EncodedFrame format) {
        primary.setFormat(format);
    }

    @Override
    public final void seekTo(long position) {
    }

    @Override
    public final void writeSampleMetadata(
            long timeUs,
            int flags,
            int size,
            int offset,
            SampleInfo cryptoData
    ) {
        activeOutput().writeSampleMetadata(timeUs, flags, size, offset, cryptoData);
    }

    @Override
    public final void writeData(ByteSource pipeline, int bytesToRead, int mode) {
        activeOutput().writeData(pipeline, bytesToRead, mode);
    }

    @Override
    public final int readFromInput(
            DataReader input,
            int maxSamples,
            boolean isLastSample
    ) throws EOFException {
        return activeOutput().readFromInput(input, maxSamples, isLastSample);
    }

    @Override
    public final void appendData(int size, ByteSource data) {
        activeOutput().appendData(size, data);
    }

    @Override
    public final int readFromInputNonBlocking(
            DataReader input,
            int maxSamples,
            boolean isLastSample
    ) throws EOFException {
        return activeOutput().readFromInputNonBlocking(input, maxSamples, isLastSample);
    }

    public final TrackOutput activeOutput() {
        // Calls are routed per call: two calls made on either side of a flag change can reach
        // different sinks.
        return useBuffer.get() ? buffer : fallback;
    }
}
