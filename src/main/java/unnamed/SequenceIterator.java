/*
 * Iterator whose mode is fixed by the constructor. Kind 0 walks a generated sequence: the seed
 * comes from generator.b, each later element from applying generator.c to the previous one, and a
 * null result ends it. Kind 1 walks a window of another sequence's iterator, skipping until index
 * b and stopping before index c. Both modes refuse remove.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterator over either a generated sequence (kind 0) or a sub-sequence (kind 1).
 */
public final class SequenceIterator implements Iterator, mo0 {

    public final byte kind;
    public final vp1 sequence;
    /**
     * For kind 0: -2 before the seed, -1 when the next element is still to be computed, 0 when
     * finished and 1 when current is ready. For kind 1: the number of elements taken so far from
     * the wrapped iterator.
     */
    public int state;
    /**
     * For kind 0 it holds the latest element; for kind 1 it holds the wrapped iterator.
     */
    public Object current;

    public SequenceIterator(tw1 sequence) {
        this.kind = 1;
        this.sequence = sequence;
        this.current = sequence.a.iterator();
    }

    public final void computeNext() {
        Object valueOf;
        int i = this.state;
        py generator = (py) this.sequence;
        // The seed is read only at -2, and that state happens once.
        if (i == -2) {
            valueOf = ((w8) generator.b).a();
        } else {
            ad0 nextFunction = (ad0) generator.c;
            Object obj = this.current;
            obj.getClass();
            valueOf = nextFunction.b(obj);
        }
        this.current = valueOf;
        this.state = valueOf == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        byte b = this.kind;
        switch (b) {
            case 0:
                if (this.state < 0) {
                    computeNext();
                }
                return this.state == 1;
            default:
                tw1 subSequence = (tw1) this.sequence;
                Iterator it = (Iterator) this.current;
                // Skipping happens lazily on the first call; e.g. with b = 2 and c = 5 the
                // elements at indexes 2, 3 and 4 are returned.
                while (this.state < subSequence.b && it.hasNext()) {
                    it.next();
                    this.state++;
                }
                return this.state < subSequence.c && it.hasNext();
        }
    }

    @Override
    public final Object next() {
        byte b = this.kind;
        Object obj = null;
        switch (b) {
            case 0:
                if (this.state < 0) {
                    computeNext();
                }
                if (this.state == 0) {
                    s60.f();
                } else {
                    obj = this.current;
                    obj.getClass();
                    // Setting -1 makes the next call compute the following element from this one.
                    this.state = -1;
                }
                return obj;
            default:
                tw1 subSequence = (tw1) this.sequence;
                Iterator it = (Iterator) this.current;
                while (this.state < subSequence.b && it.hasNext()) {
                    it.next();
                    this.state++;
                }
                int i = this.state;
                if (i < subSequence.c) {
                    i++;
                    this.state = i;
                    obj = it.next();
                } else {
                    s60.f();
                }
                return obj;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public SequenceIterator(py sequence) {
        this.kind = 0;
        this.sequence = sequence;
        this.state = -2;
    }
}
