// Stand-in for Kotlin's EmptyList singleton under its short name, written from its callers.
package unnamed;

public final class g30 extends EmptyList {
    public static final g30 m = new g30();
}
