// Stand-in for Kotlin's EmptyMap singleton under its short name, written from its callers.
package unnamed;

public final class h30 extends EmptyMap {
    public static final h30 m = new h30();
}
