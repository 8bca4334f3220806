// Stand-in for Kotlin's EmptySet singleton under its short name, written from its callers.
package unnamed;

public final class l30 extends EmptySet {
    public static final l30 m = new l30();
}
