// Stand-in for an unmodifiable list iterator, written from its callers. Same type as a0.
package unnamed;

import java.util.List;

public class ReadOnlyListIterator extends a0 {
    public ReadOnlyListIterator(List list, int index) {
        super(list, index);
    }
}
