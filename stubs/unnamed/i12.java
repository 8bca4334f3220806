// Stand-in for the media3 Tracks, written from its callers.
/* The current tracks: a the groups (h12); isSupported(type) tells whether a type is present. */
package unnamed;

import java.util.List;

public final class i12 {
    public static final i12 EMPTY = new i12(java.util.Collections.emptyList());

    public final zl0 a;

    public i12(List groups) {
        this.a = zl0.j(groups);
    }

    public final boolean isSupported(int type) {
        for (Object group : a) {
            if (((h12) group).b.c == type) {
                return true;
            }
        }
        return false;
    }
}
