// Stand-in for the Kotlin function type a TernaryFunction is (Function3), written from its callers:
// DefaultHolder checks it as a three-argument function.
package unnamed;

public interface Invokable extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
