// Stand-in for the DASH manifest, written from its callers.
// A DASH manifest: its periods l; b(i) is period i.
package unnamed;

import java.util.List;

public final class ds {
    public final List l;

    public ds(List periods) {
        this.l = periods;
    }

    public final m81 b(int index) {
        return (m81) l.get(index);
    }
}
