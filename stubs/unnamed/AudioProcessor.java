// Stand-in for the media3 AudioProcessor, written from its callers.
/* Configure for an input format, flush, take output, end the stream, reset. EMPTY_BUFFER is the empty output. */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface AudioProcessor {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    AudioFormat configure(AudioFormat inputFormat) throws UnhandledFormatException;

    long getDurationAfterSkipping(long durationUs);

    void queueEndOfStream();

    void reset();

    boolean isActive();

    boolean isEnded();

    ByteBuffer getOutput();

    void flush(StreamInfo streamInfo);
}
