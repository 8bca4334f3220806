// Stand-in for an outlined three-part string concatenation, written from its callers.
package unnamed;

public final class StringHelpers {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
