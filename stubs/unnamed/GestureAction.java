// Stand-in for Kotlin's Function0 (a no-argument gesture callback), written from its callers. Its
// one method is invoke.
package unnamed;

public interface GestureAction extends kotlin.jvm.functions.Function0 {
}
