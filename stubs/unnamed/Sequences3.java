// Stand-in for Kotlin's sequence operations (joinToString, toList, take, generateSequence),
// written from its callers.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class Sequences3 {
    // mask is the compiled call's defaults bitmask: only separator and transform are given.
    public static String joinToString(Sequence sequence, CharSequence separator, Function1 transform, int mask) {
        return kotlin.sequences.SequencesKt.joinToString(sequence, separator, "", "", -1, "...", transform);
    }

    public static List toList(Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }

    public static tw1 take(vp1 sequence, int n) {
        return new tw1(sequence, 0, n);
    }

    public static GeneratorSequence generateSequence(Object seed, ad0 next) {
        return new GeneratorSequence(seed, next);
    }
}
