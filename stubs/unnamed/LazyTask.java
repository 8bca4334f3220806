// Stand-in for Kotlin's Function0 (a no-argument initializer returning a value), written from its
// callers. Its one method is invoke.
package unnamed;

public interface LazyTask extends kotlin.jvm.functions.Function0 {
}
