/*
 * Walks an MP4 chunk offset table together with its sample-to-chunk table. Each step yields one
 * offset from stco and the samples-per-chunk value of the current stsc run. The constructor skips
 * each box's header, reads both entry counts, and requires the first run to start at chunk 1.
 */
package unnamed;

public final class SampleTableCursor {
    public final ByteSource chunkReader;
    public final ByteSource sampleReader;

    public final boolean useLongOffsets;

    public final int sampleCount;

    public int sampleIndex;

    public long currentOffset;

    public int samplesPerChunk;

    public int nextChunkIndex;

    public int remainingChunkEntries;

    public SampleTableCursor(ByteSource stsc, ByteSource stco, boolean useLongOffsets) throws s71 {
        this.chunkReader = stsc;
        this.sampleReader = stco;
        this.useLongOffsets = useLongOffsets;
        // Position 12 skips the 8-byte box header and the 4-byte version and flags field, landing
        // on the entry count.
        stco.setPosition(12);
        int count = stco.readUnsignedIntToInt();
        this.sampleCount = count;
        stsc.setPosition(12);
        this.remainingChunkEntries = stsc.readUnsignedIntToInt();
        // The first first_chunk field is consumed here, so the first moveToNextSample call starts
        // at that entry's samples_per_chunk.
        DatabaseTransactionRunner.checkInput("first_chunk must be 1", stsc.readInt() == 1);
        // Starting at -1 makes the first moveToNextSample call land on index 0.
        this.sampleIndex = -1;
    }

    public final boolean moveToNextSample() {
        int index = this.sampleIndex + 1;
        this.sampleIndex = index;
        // Each call consumes one offset entry, and the cursor reports exhaustion when the index
        // reaches the stco entry count.
        if (index == this.sampleCount) {
            return false;
        }
        boolean longOffsets = this.useLongOffsets;
        ByteSource offsets = this.sampleReader;
        if (longOffsets) {
            this.currentOffset = offsets.readUnsignedLongToLong();
        } else {
            this.currentOffset = offsets.readUnsignedInt();
        }
        // nextChunkIndex starts at 0, so the first call always reads a run. For runs (1,10) and
        // (5,4), index 0 reads 10 and sets next to 4, and index 4 reads 4 and sets next to -1,
        // which is never reached.
        if (this.sampleIndex == this.nextChunkIndex) {
            ByteSource chunks = this.chunkReader;
            this.samplesPerChunk = chunks.readUnsignedIntToInt();
            // Skips the 4-byte sample description index.
            chunks.skipBytes(4);
            int remaining = this.remainingChunkEntries - 1;
            this.remainingChunkEntries = remaining;
            // first_chunk is 1-based in the table and is converted here to a 0-based index.
            this.nextChunkIndex = remaining > 0 ? chunks.readUnsignedIntToInt() - 1 : -1;
        }
        return true;
    }
}
