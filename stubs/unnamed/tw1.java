// Stand-in for Kotlin's SubSequence (take/drop), written from its callers: the elements of a
// from index b up to, not including, index c; SequenceIterator walks it.
package unnamed;

import java.util.Iterator;

public final class tw1 implements vp1 {
    public final vp1 a;
    public final int b;
    public final int c;

    public tw1(vp1 a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Iterator iterator() {
        return new SequenceIterator(this);
    }
}
