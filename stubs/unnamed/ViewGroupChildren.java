// Stand-in for the core-ktx iterator over a ViewGroup's children, written from its callers.
/*
 * Gives a view group's children in order (kind 2 of the shrunk iterator).
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupChildren implements Iterator<View> {
    public final ViewGroup group;
    public int index;

    public ViewGroupChildren(ViewGroup group, byte kind) {
        this.group = group;
    }

    @Override
    public boolean hasNext() {
        return index < group.getChildCount();
    }

    @Override
    public View next() {
        View child = group.getChildAt(index++);
        if (child == null) {
            throw new IndexOutOfBoundsException();
        }
        return child;
    }

    @Override
    public void remove() {
        group.removeViewAt(--index);
    }
}
