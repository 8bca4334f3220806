// Stand-in for Kotlin's KotlinNothingValueException, written from its callers.
// Thrown where a call typed as returning Nothing returned after all.
package unnamed;

public final class ym extends RuntimeException {
}
