// Stand-in for Kotlin's GeneratorSequence under its short name, written from its callers: the
// seed from b (a w8), then c (an ad0) applied to the previous element until it gives null;
// SequenceIterator walks it.
package unnamed;

import java.util.Iterator;

public class py implements vp1 {
    public final Object b;
    public final Object c;

    public py(Object b, Object c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public Iterator iterator() {
        return new SequenceIterator(this);
    }
}
