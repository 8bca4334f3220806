// Stand-in for Kotlin's Function marker interface, written from its callers: a stored callback of
// any arity.
package unnamed;

public interface FunctionType extends kotlin.Function {
}
