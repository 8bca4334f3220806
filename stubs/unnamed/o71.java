// Stand-in for Kotlin's Pair under its short name, written from its callers: first is m,
// second is n.
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class o71 implements Serializable {
    public final Object m;
    public final Object n;

    public o71(Object m, Object n) {
        this.m = m;
        this.n = n;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof o71 && Objects.equals(m, ((o71) obj).m) && Objects.equals(n, ((o71) obj).n);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(m) * 31 + Objects.hashCode(n);
    }

    @Override
    public String toString() {
        return "(" + m + ", " + n + ")";
    }
}
