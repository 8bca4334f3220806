// Stand-in for Kotlin list iterators and the ViewGroup children iterator, written from its
// callers. Kind 2 walks the children of a ViewGroup (remove takes the last one out); any other
// kind walks a List by index.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ObjectIterator implements Iterator {
    public final Object source;
    public final byte kind;
    public int index;

    public ObjectIterator(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        if (kind == 2) {
            return index < ((ViewGroup) source).getChildCount();
        }
        return index < ((List) source).size();
    }

    @Override
    public Object next() {
        if (kind == 2) {
            View child = ((ViewGroup) source).getChildAt(index++);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            return child;
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return ((List) source).get(index++);
    }

    @Override
    public void remove() {
        if (kind != 2) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        ((ViewGroup) source).removeViewAt(--index);
    }
}
