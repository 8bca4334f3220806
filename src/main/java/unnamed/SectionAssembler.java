/*
 * Collects the bytes of one section of a single payload type into a growing buffer. The first
 * three bytes of the buffer are kept as a prefix, with byte 2 fixed at 0x01. startSection,
 * appendBytes and finishSection must run in that order, and only sections whose type matches are
 * kept.
 */
package unnamed;

import java.util.Arrays;

public final class SectionAssembler {
    public final short payloadType;
    public boolean active;
    public boolean complete;
    public byte[] buffer;
    public int length;

    public SectionAssembler(int dataType) {
        this.payloadType = (short) dataType;
        this.buffer = new byte[131];
        this.buffer[2] = 0x01;
    }

    public final void reset() {
        active = false;
        complete = false;
    }

    public final void startSection(int payloadType) {
        // Starting a new section while one is still active fails the state check.
        MediaAssertions.checkState(!active);
        active = this.payloadType == payloadType;
        if (active) {
            length = 3;
            complete = false;
        }
    }

    public final void appendBytes(byte[] data, int offset, int limit) {
        if (!active) return;

        int sectionDataLength = limit - offset;

        byte[] section = buffer;
        if (section.length < length + sectionDataLength) {
            // The buffer grows to twice the size needed: length 3 plus 200 new bytes needs 203,
            // which is more than 131, so the new buffer holds 406 bytes.
            section = Arrays.copyOf(buffer, (length + sectionDataLength) * 2);
            buffer = section;
        }

        System.arraycopy(data, offset, section, length, sectionDataLength);
        length += sectionDataLength;
    }

    public final boolean finishSection(int residual) {
        if (!active) return false;
        // Drops the trailing residual bytes that were already copied in.
        length -= residual;
        active = false;
        complete = true;
        return true;
    }
}
