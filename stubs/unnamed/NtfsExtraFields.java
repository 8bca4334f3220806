// Stand-in for the zip NTFS extra-field reader, written from its callers.
// Reads NTFS time attributes (tag 1) into the modified, access and create time holders.
package unnamed;

public final class NtfsExtraFields implements BinaryCallback {
    public final Holder modifiedTime;
    public final ZipSource source;
    public final Holder accessTime;
    public final Holder createTime;

    public NtfsExtraFields(Holder modifiedTime, ZipSource source, Holder accessTime, Holder createTime) {
        this.modifiedTime = modifiedTime;
        this.source = source;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    // Called per attribute with its tag and size; tag 1 holds three 64-bit NTFS times.
    @Override
    public final Object parseExtra(Object tag, Object size) {
        if (((Number) tag).intValue() == 1 && ((Number) size).longValue() >= 24) {
            modifiedTime.value = source.readLongLe();
            accessTime.value = source.readLongLe();
            createTime.value = source.readLongLe();
        } else {
            source.skip(((Number) size).longValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
