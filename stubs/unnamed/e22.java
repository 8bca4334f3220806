// Stand-in for Kotlin's Triple under its short name, written from its callers: compared by
// equals (a video quality's width, height and bitrate).
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class e22 implements Serializable {
    public final Object a;
    public final Object b;
    public final Object c;

    public e22(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof e22)) {
            return false;
        }
        e22 other = (e22) obj;
        return Objects.equals(a, other.a) && Objects.equals(b, other.b) && Objects.equals(c, other.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ", " + c + ")";
    }
}
