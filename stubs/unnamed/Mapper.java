// Stand-in for Kotlin's Function1 (a one-argument function implemented by app lambdas), written
// from its callers. Its one method is invoke.
package unnamed;

public interface Mapper extends kotlin.jvm.functions.Function1 {
}
