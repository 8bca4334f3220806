// Stand-in for Kotlin's sequence operations (filter, firstOrNull, toList, drop), written from
// its callers.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class SequencesKt {
    public static FilteringSequence filter(Sequence sequence, Function1 predicate) {
        return new FilteringSequence(sequence, predicate, (byte) 0);
    }

    public static Object firstOrNull(Sequence sequence) {
        return kotlin.sequences.SequencesKt.firstOrNull(sequence);
    }

    public static List toList(Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }

    public static tw1 drop(vp1 sequence, int n) {
        // Always wraps the sequence, even when n is 0, whereas Kotlin's drop returns the sequence
        // itself.
        return new tw1(sequence, n, Integer.MAX_VALUE);
    }
}
