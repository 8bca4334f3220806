/*
 * A base for audio processors that keeps the shared bookkeeping: input and output formats, the
 * formats captured at the last flush, the end-of-input flag and a reusable output buffer.
 * Subclasses decide the output format in onConfigure and hand out results through
 * replaceOutputBuffer. configure, flush, queueEndOfStream and reset update the shared fields
 * before calling the matching hook. A processor is active only while its output format is set, and
 * ended only after input has ended and the pending output has been taken.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor {
    /**
     * The reusable backing buffer; outputBuffer points at it while output is pending and at
     * EMPTY_BUFFER once that output has been taken.
     */
    public ByteBuffer buffer;
    public AudioFormat inputFormat;
    public boolean inputEnded;
    public AudioFormat flushInputFormat;
    public AudioFormat flushOutputFormat;
    public AudioFormat outputFormat;
    public ByteBuffer outputBuffer;

    public BaseAudioProcessor() {
        ByteBuffer byteBuffer = AudioProcessor.EMPTY_BUFFER;
        this.outputBuffer = byteBuffer;
        this.buffer = byteBuffer;
        AudioFormat audioFormat = AudioFormat.NOT_SET;
        this.inputFormat = audioFormat;
        this.outputFormat = audioFormat;
        this.flushInputFormat = audioFormat;
        this.flushOutputFormat = audioFormat;
    }

    @Override
    public final AudioFormat configure(AudioFormat audioFormat) throws UnhandledFormatException {
        this.inputFormat = audioFormat;
        AudioFormat audioFormatOnConfigure = onConfigure(audioFormat);
        this.outputFormat = audioFormatOnConfigure;
        // Goes through isActive, which subclasses may override, so a subclass can report NOT_SET
        // even when an output format is set.
        return isActive() ? audioFormatOnConfigure : AudioFormat.NOT_SET;
    }

    @Override
    public long getDurationAfterSkipping(long j) {
        return j;
    }

    @Override
    public final void queueEndOfStream() {
        this.inputEnded = true;
        onQueueEndOfStream();
    }

    @Override
    public final void reset() {
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputEnded = false;
        this.buffer = AudioProcessor.EMPTY_BUFFER;
        this.inputFormat = AudioFormat.NOT_SET;
        this.outputFormat = AudioFormat.NOT_SET;
        this.flushInputFormat = AudioFormat.NOT_SET;
        this.flushOutputFormat = AudioFormat.NOT_SET;
        onReset();
    }

    public AudioFormat onConfigure(AudioFormat audioFormat) throws UnhandledFormatException {
        // Only encoding 2 is accepted and any other throws; an unknown sample rate of -1 leaves
        // the processor inactive instead of failing.
        if (audioFormat.encoding != 2) {
            throw new UnhandledFormatException(audioFormat);
        }
        if (audioFormat.sampleRate == -1) {
            return AudioFormat.NOT_SET;
        }
        return audioFormat;
    }

    public void onFlush() {
    }

    public void onQueueEndOfStream() {
    }

    public void onReset() {
    }

    public final ByteBuffer replaceOutputBuffer(int i) {
        // Reallocates only when the buffer is too small, e.g. capacity 4096 with a request of 8192
        // gives a new direct native-order buffer; otherwise the old buffer is cleared and reused,
        // so earlier output must already be consumed.
        if (this.buffer.capacity() < i) {
            this.buffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
        } else {
            this.buffer.clear();
        }
        ByteBuffer byteBuffer = this.buffer;
        this.outputBuffer = byteBuffer;
        return byteBuffer;
    }

    @Override
    public boolean isActive() {
        return this.outputFormat != AudioFormat.NOT_SET;
    }

    @Override
    public boolean isEnded() {
        return this.inputEnded && this.outputBuffer == AudioProcessor.EMPTY_BUFFER;
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer byteBuffer = this.outputBuffer;
        // Each pending buffer is handed out once; a second call returns EMPTY_BUFFER.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public final void flush(StreamInfo streamInfo) {
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputEnded = false;
        // Snapshots the current formats, so the flush-time formats stay fixed until the next flush
        // or reset.
        this.flushInputFormat = this.inputFormat;
        this.flushOutputFormat = this.outputFormat;
        onFlush();
    }
}
