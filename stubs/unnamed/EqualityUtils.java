// Stand-in for Kotlin's null-safe equality check, written from its callers.
// areEqual is true when both are null or the first equals the second.
package unnamed;

public final class EqualityUtils extends Intrinsics {
}
