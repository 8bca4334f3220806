// Stand-in for the buffered byte source read by the zip parser, written from its callers.
// The buffered source as the zip extra-field parser reads it: little-endian numbers and skips.
package unnamed;

public interface ZipSource extends tg {
    long readLongLe();

    int readIntLe();

    short readShortLe();

    void skip(long byteCount);
}
