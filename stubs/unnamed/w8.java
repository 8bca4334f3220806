// Stand-in for the seed lambda of Kotlin's generateSequence(seed, next), written from its
// callers: a() returns the seed.
package unnamed;

public final class w8 {
    public final Object seed;

    public w8(Object seed) {
        this.seed = seed;
    }

    public final Object a() {
        return seed;
    }
}
