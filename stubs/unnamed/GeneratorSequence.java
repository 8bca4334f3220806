// Stand-in for Kotlin's generateSequence(seed, next), written from its callers. Same type as py.
package unnamed;

public final class GeneratorSequence extends py {
    public GeneratorSequence(Object seed, ad0 next) {
        super(new w8(seed), next);
    }
}
