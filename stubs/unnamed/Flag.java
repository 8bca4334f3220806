// Stand-in for Kotlin's Ref.BooleanRef, written from its callers: the "handled" flag of a menu
// selection. Same type as DialogGate.
package unnamed;

public final class Flag extends DialogGate {
}
