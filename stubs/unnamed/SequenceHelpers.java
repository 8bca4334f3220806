// Stand-in for Kotlin's generateSequence and Sequence.firstOrNull, written from its callers.
package unnamed;

import kotlin.sequences.Sequence;

public final class SequenceHelpers {
    public static GeneratorSequence generate(Object seed, ad0 next) {
        return new GeneratorSequence(seed, next);
    }

    public static Object firstOrNull(Sequence sequence) {
        return kotlin.sequences.SequencesKt.firstOrNull(sequence);
    }
}
