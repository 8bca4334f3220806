// Stand-in for Kotlin's FunctionBase, written from its callers: a lambda that reports how many
// parameters it takes.
package unnamed;

public interface FunctionWithArity {
    int arity();
}
