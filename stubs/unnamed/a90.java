// Stand-in for Kotlin's FilteringSequence under its short name, written from its callers. Same
// type as FilteringSequence (kind 0 filters).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class a90 extends FilteringSequence {
    public a90(kotlin.sequences.Sequence sequence, Function1 function, byte kind) {
        super(sequence, function, kind);
    }
}
