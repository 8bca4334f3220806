// Stand-in for Kotlin's Triple under its short name, written from its callers: first m, second n,
// third o (a video quality's width, height and bitrate), compared by equals.
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class e22 implements Serializable {
    public final Object m;
    public final Object n;
    public final Object o;

    public e22(Object m, Object n, Object o) {
        this.m = m;
        this.n = n;
        this.o = o;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof e22)) {
            return false;
        }
        e22 other = (e22) obj;
        return Objects.equals(m, other.m) && Objects.equals(n, other.n) && Objects.equals(o, other.o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(m, n, o);
    }

    @Override
    public String toString() {
        return "(" + m + ", " + n + ", " + o + ")";
    }
}
