// Stand-in for outlined helpers, written from its callers: string building (prefix + number, a
// StringBuilder started with text, number and text), data class hash folding
// ((hash + text.hashCode()) * multiplier) and the two-argument sample-data call of a track output.
package unnamed;

import java.util.Objects;

public final class HashUtil {
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static String format(int value, String prefix) {
        return prefix + value;
    }

    public static StringBuilder builderOf(String before, long value, String after) {
        return new StringBuilder().append(before).append(value).append(after);
    }

    public static int hashWith(int hash, int multiplier, String text) {
        return (hash + Objects.hashCode(text)) * multiplier;
    }

    public static int hashString(int hash, int multiplier, String text) {
        return (hash + Objects.hashCode(text)) * multiplier;
    }

    // Sample data of the default kind (media, 0).
    public static void sampleData(TrackOutput output, ByteSource data, int length) {
        output.appendData(data, length, 0);
    }
}
