// Stand-in for Kotlin's FilteringSequence and TransformingSequence, written from its callers.
// Kind 0 keeps the elements for which the function returns true; kind 2 maps each element
// through the function. FilteringIterator walks it.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public class FilteringSequence implements vp1 {
    public final kotlin.sequences.Sequence sequence;
    public final Function1 function;
    public final byte kind;

    public FilteringSequence(kotlin.sequences.Sequence sequence, Function1 function, byte kind) {
        this.sequence = sequence;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
