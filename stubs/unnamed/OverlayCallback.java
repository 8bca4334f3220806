// Stand-in for Kotlin's Function0 (called when an overlay is dismissed), written from its callers.
// Its one method is invoke.
package unnamed;

public interface OverlayCallback extends kotlin.jvm.functions.Function0 {
}
