// Stand-in for the image request's null data marker, written from its callers.
package unnamed;

public final class s51 {
    public static final s51 a = new s51();
}
