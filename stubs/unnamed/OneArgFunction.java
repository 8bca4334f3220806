// Stand-in for Kotlin's Function1 (a database block invoked with a connection), written from its
// callers. Its one method is invoke.
package unnamed;

public interface OneArgFunction extends kotlin.jvm.functions.Function1 {
}
