// Stand-in for Kotlin's sequence operations under short names, written from its callers:
// R generateSequence(seed, next), T take(n), Q firstOrNull.
package unnamed;

import kotlin.sequences.Sequence;

public final class aq1 {
    public static py R(Object seed, ad0 next) {
        return new GeneratorSequence(seed, next);
    }

    public static vp1 T(vp1 sequence, int n) {
        return new tw1(sequence, 0, n);
    }

    public static Object Q(Sequence sequence) {
        return kotlin.sequences.SequencesKt.firstOrNull(sequence);
    }
}
