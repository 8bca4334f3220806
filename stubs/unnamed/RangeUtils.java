// Stand-in for Kotlin's until, written from its callers: the ints start..end-1.
package unnamed;

public class RangeUtils {
    public static IndexRange until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new IndexRange(1, 0) : new IndexRange(start, end - 1);
    }
}
