// Stand-in for the DASH period, written from its callers.
// A period: its adaptation sets c.
package unnamed;

import java.util.List;

public final class m81 {
    public final List c;

    public m81(List adaptationSets) {
        this.c = adaptationSets;
    }
}
