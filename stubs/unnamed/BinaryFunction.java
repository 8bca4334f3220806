// Stand-in for the Kotlin two-argument function type implemented by suspend lambdas, written from
// its callers.
package unnamed;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
