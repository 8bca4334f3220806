// Stand-in for Kotlin's Iterable.asSequence, written from its callers. Same type as IndexSequence.
package unnamed;

public final class IterableSequence extends IndexSequence {
    public IterableSequence(Iterable source, byte kind) {
        super(source, kind);
    }
}
