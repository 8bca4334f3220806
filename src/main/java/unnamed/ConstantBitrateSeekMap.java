package unnamed;

import java.math.RoundingMode;

public final class ConstantBitrateSeekMap implements SeekMap {
    public final int bitrate;
    public final long dataStart;
    public final long durationUs;
    public final AudioDescriptor format;
    public final long frameCount;

    public ConstantBitrateSeekMap(AudioDescriptor format, int bitrate, long dataStart, long dataEnd) {
        this.format = format;
        this.bitrate = bitrate;
        this.dataStart = dataStart;
        // Integer division drops a trailing partial block: dataStart 44, dataEnd 4046 and
        // blockSize 4 give 1000 frames.
        this.frameCount = (dataEnd - dataStart) / format.blockSize;
        this.durationUs = frameToTimeUs(this.frameCount);
    }

    public final long frameToTimeUs(long frame) {
        AudioDescriptor audioDescriptor = this.format;
        String tag = MediaUtil.TAG;
        // Computes frame × bitrate × 1,000,000 ÷ sampleRate, rounded down.
        return MediaUtil.scale(frame * this.bitrate, 1000000L, audioDescriptor.sampleRate, RoundingMode.DOWN);
    }

    @Override // unnamed.SeekMap
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override // unnamed.SeekMap
    public final SeekPoints getSeekPoints(long timeUs) {
        AudioDescriptor audioDescriptor = this.format;
        // Inverse of frameToTimeUs, clamped to the last block. With sampleRate 8000, bitrate 1,
        // blockSize 4 and dataStart 44, timeUs 500100 gives k 4000 at 500000 µs and byte 16044, so
        // the pair is completed with block 4001 at 500125 µs. A timeUs of exactly 500000 returns
        // the single point at block 4000.
        long k = MediaUtil.clamp((audioDescriptor.sampleRate * timeUs) / (this.bitrate * 1000000L), 0L, this.frameCount - 1);
        int blockSize = audioDescriptor.blockSize;
        long position = (blockSize * k) + this.dataStart;
        long pointTimeUs = frameToTimeUs(k);
        SeekPoint seekPoint = new SeekPoint(pointTimeUs, position);
        if (pointTimeUs >= timeUs || k == this.frameCount - 1) {
            return new SeekPoints(seekPoint, seekPoint);
        }
        long next = 1 + k;
        return new SeekPoints(seekPoint, new SeekPoint(frameToTimeUs(next), (next * blockSize) + this.dataStart));
    }

    @Override // unnamed.SeekMap
    public final boolean isLive() {
        return false;
    }

    @Override // unnamed.SeekMap
    public final boolean isSeekable() {
        return true;
    }
}
