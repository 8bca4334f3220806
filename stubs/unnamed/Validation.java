// Stand-in for the media3 Assertions.checkArgument used by track selections, written from its callers.
package unnamed;

public final class Validation {
    public static void checkArgument(boolean argument) {
        if (!argument) {
            throw new IllegalArgumentException();
        }
    }
}
