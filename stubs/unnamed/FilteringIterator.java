// Stand-in for the iterator of Kotlin's FilteringSequence and TransformingSequence, written from
// its callers: walks the source sequence, skipping (kind 0) or mapping (kind 2) its elements.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator {
    public final FilteringSequence sequence;
    public final Iterator source;
    // -1 unknown, 0 done, 1 next holds an element
    public int state = -1;
    public Object next;

    public FilteringIterator(FilteringSequence sequence) {
        this.sequence = sequence;
        this.source = sequence.sequence.iterator();
    }

    private void calcNext() {
        while (source.hasNext()) {
            Object item = source.next();
            if (sequence.kind == 2) {
                next = sequence.function.invoke(item);
                state = 1;
                return;
            }
            if (Boolean.TRUE.equals(sequence.function.invoke(item))) {
                next = item;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = next;
        next = null;
        state = -1;
        return result;
    }
}
