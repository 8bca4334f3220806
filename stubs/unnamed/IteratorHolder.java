// Stand-in for the core-ktx tree iterator, written from its callers.
/*
 * Walks all views below a view group, depth first: after a view group comes its subtree.
 * iterator is the children iterator being walked; the ones it was entered from wait in stack.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class IteratorHolder implements Iterator<View> {
    public Iterator<View> iterator;
    public final ArrayList<Iterator<View>> stack = new ArrayList<>();

    public IteratorHolder(Iterator<View> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public View next() {
        View view = iterator.next();
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            stack.add(iterator);
            iterator = new ViewGroupChildren((ViewGroup) view, (byte) 2);
        } else {
            while (!iterator.hasNext() && !stack.isEmpty()) {
                iterator = stack.remove(stack.size() - 1);
            }
        }
        return view;
    }
}
