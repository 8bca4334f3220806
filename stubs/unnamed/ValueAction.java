// Stand-in for Kotlin's Function1 (a gesture callback taking the tap side or the drag amount),
// written from its callers. Its one method is invoke.
package unnamed;

public interface ValueAction extends kotlin.jvm.functions.Function1 {
}
