package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * Combines filters with logical AND; an item passes only if every filter in the list accepts it.
 */
public final class AndPredicate implements Filter, Serializable {
    public final List components;

    public AndPredicate(List list) {
        this.components = list;
    }

    @Override // unnamed.Filter
    public final boolean apply(Object obj) {
        // Evaluation stops at the first rejecting filter, so later filters are not called; an
        // empty list accepts everything.
        int i = 0;
        while (true) {
            List list = this.components;
            if (i >= list.size()) {
                return true;
            }
            if (!((Filter) list.get(i)).apply(obj)) {
                return false;
            }
            i++;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            // Equality depends only on the lists, so order and duplicates of the filters matter.
            return this.components.equals(((AndPredicate) obj).components);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Consistent with equals, since equal lists have equal hash codes.
        return this.components.hashCode() + 306654252;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces text such as Predicates.and(a,b), with no space after each comma.
        StringBuilder sb = new StringBuilder("Predicates.and(");
        Iterator iterator = this.components.iterator();
        boolean first = true;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (!first) {
                sb.append(',');
            }
            sb.append(next);
            first = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
