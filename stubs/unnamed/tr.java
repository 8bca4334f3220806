// Stand-in for the media3 CueGroup, written from its callers.
/* The cues shown now: a their texts; d is the empty group. */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class tr {
    public static final tr d = new tr(Collections.emptyList());

    public final List a;

    public tr(List cues) {
        this.a = cues;
    }
}
