// Stand-in for Kotlin's FilteringSequence, written from its callers. Same type as
// FilteringSequence (kind 0 filters).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FilteredSequence extends FilteringSequence {
    public FilteredSequence(kotlin.sequences.Sequence sequence, Function1 function, byte kind) {
        super(sequence, function, kind);
    }
}
