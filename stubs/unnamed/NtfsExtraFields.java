// Stand-in for the zip NTFS extra-field reader, written from its callers.
// Reads NTFS time attributes (tag 1) into the modified, access and create time holders.
package unnamed;

import kotlin.jvm.internal.Ref;

public final class NtfsExtraFields implements BinaryCallback {
    public final Ref.ObjectRef modifiedTime;
    public final ZipSource source;
    public final Ref.ObjectRef accessTime;
    public final Ref.ObjectRef createTime;

    public NtfsExtraFields(Ref.ObjectRef modifiedTime, ZipSource source, Ref.ObjectRef accessTime, Ref.ObjectRef createTime) {
        this.modifiedTime = modifiedTime;
        this.source = source;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    // Called per attribute with its tag and size; tag 1 holds three 64-bit NTFS times.
    @Override
    public final Object parseExtra(Object tag, Object size) {
        if (((Number) tag).intValue() == 1 && ((Number) size).longValue() >= 24) {
            modifiedTime.element = source.readLongLe();
            accessTime.element = source.readLongLe();
            createTime.element = source.readLongLe();
        } else {
            source.skip(((Number) size).longValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
