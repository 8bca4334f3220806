/*
 * Handles one extra-field record of a zip entry per call, given its header id and data length, and
 * updates the entry's values through holders supplied by the caller. A zip64 record (id 1)
 * replaces 32-bit marker values with 64-bit little-endian reads from source. An NTFS record (id
 * 10) yields modified, access and create times. zip64State is shared across calls for the same
 * entry, so a second zip64 record is refused. A malformed record throws an IOException; every
 * other path returns UnitValue.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

/** Reads the zip64 and NTFS extra fields of a zip entry. */
public final class Zip64ExtraParser implements BinaryCallback {
    public final Ref.BooleanRef zip64State;
    /**
     * Smallest zip64 record length accepted; shorter records throw an IOException.
     */
    public final long minExtraSize;
    public final Ref.LongRef uncompressedSize;
    public final ZipSource source;
    public final Ref.LongRef compressedSize;
    public final Ref.LongRef localHeaderOffset;
    public final Ref.ObjectRef modifiedTime;
    public final Ref.ObjectRef accessTime;
    public final Ref.ObjectRef createTime;

    public Zip64ExtraParser(Ref.BooleanRef zip64State, long minExtraSize, Ref.LongRef uncompressedSize, ZipSource source, Ref.LongRef compressedSize, Ref.LongRef localHeaderOffset, Ref.ObjectRef modifiedTime, Ref.ObjectRef accessTime, Ref.ObjectRef createTime) {
        this.zip64State = zip64State;
        this.minExtraSize = minExtraSize;
        this.uncompressedSize = uncompressedSize;
        this.source = source;
        this.compressedSize = compressedSize;
        this.localHeaderOffset = localHeaderOffset;
        this.modifiedTime = modifiedTime;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    @Override
    public final Object parseExtra(Object id, Object size) {
        int headerId = (Integer) id;
        long recordSize = (Long) size;
        if (headerId == 1) {
            if (this.zip64State.element) {
                ThrowHelpers.throwIoException("bad zip: zip64 extra repeated");
                return null;
            }
            // claimed is set before the length check, so even a rejected first record makes a
            // later one count as repeated.
            this.zip64State.element = true;
            if (recordSize < this.minExtraSize) {
                ThrowHelpers.throwIoException("bad zip: zip64 extra too short");
                return null;
            }
            long uncompressedSize = this.uncompressedSize.element;
            // Only fields whose 32-bit value is the 0xffffffff zip64 marker are read. They are
            // read in the format's fixed order of uncompressed size, compressed size and header
            // offset, which keeps the source aligned.
            long resolvedSize = uncompressedSize == 0xffffffffL ? this.source.readLongLe() : uncompressedSize;
            this.uncompressedSize.element = resolvedSize;

            long compressedSize = this.compressedSize.element;
            if (compressedSize == 0xffffffffL) {
                compressedSize = this.source.readLongLe();
            } else {
                compressedSize = this.compressedSize.element;
            }

            this.compressedSize.element = compressedSize;

            long localHeaderOffset = this.localHeaderOffset.element;
            if (localHeaderOffset == 0xffffffffL) {
                localHeaderOffset = this.source.readLongLe();
            } else {
                localHeaderOffset = this.localHeaderOffset.element;
            }

            this.localHeaderOffset.element = localHeaderOffset;
        } else if (headerId == 10) {
            if (recordSize < 4) {
                ThrowHelpers.throwIoException("bad zip: NTFS extra too short");
                return null;
            }
            // The first four bytes of the NTFS record are reserved; readFields then fills the time
            // holders from the remaining length through NtfsExtraFields.
            this.source.skip(4L);
            int remaining = (int) (recordSize - 4);
            ZipSource zipSource = this.source;
            MediaAssertions.readFields(zipSource, remaining, new NtfsExtraFields(this.modifiedTime, zipSource, this.accessTime, this.createTime));
        }
        // Any other header id reads nothing here and also returns UnitValue.
        return UnitValue.INSTANCE;
    }
}
