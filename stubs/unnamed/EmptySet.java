// Stand-in for Kotlin's EmptySet, written from its callers.
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.Iterator;

/**
 * Lacks Kotlin's readResolve; deserializing makes new instances.
 */
public class EmptySet extends java.util.AbstractSet implements Serializable {
    public static final EmptySet INSTANCE = new EmptySet();

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
