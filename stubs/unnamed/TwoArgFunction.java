// Stand-in for Kotlin's Function2, written from its callers: the shape of a suspend lambda with
// one parameter (value, continuation).
package unnamed;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2 {
}
