// Stand-in for Kotlin's Ref.LongRef, written from its callers: a mutable long (zip sizes and
// offsets) shared with a lambda.
package unnamed;

public final class LongHolder {
    public long value;
}
