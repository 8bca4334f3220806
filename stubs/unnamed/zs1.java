// Stand-in for outlined Kotlin helpers under a short name, written from its callers: g folds a
// string into a data class hash, (hash + text.hashCode()) * multiplier; m joins three strings.
package unnamed;

public final class zs1 {
    public static int g(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }

    public static String m(String a, String b, String c) {
        return a + b + c;
    }
}
