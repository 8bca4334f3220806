// Stand-in for Kotlin's until, written from its callers: the ints start..end-1.
package unnamed;

public final class IntProgressionKt extends RangeUtils {
}
