// Stand-in for Kotlin's Sequence.firstOrNull, written from its callers: the first element, or
// null for an empty sequence.
package unnamed;

import kotlin.sequences.Sequence;

public final class SequenceUtils {
    public static Object elementOrNull(Sequence sequence) {
        return kotlin.sequences.SequencesKt.firstOrNull(sequence);
    }
}
