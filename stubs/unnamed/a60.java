// Stand-in for an EXIF attribute value, written from its callers: e() reads it as an int.
package unnamed;

public final class a60 {
    public final String value;

    public a60(String value) {
        this.value = value;
    }

    public final int e(Object byteOrder) {
        return Integer.parseInt(value.trim());
    }
}
