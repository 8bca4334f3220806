// Stand-in for Kotlin's Ref.BooleanRef, written from its callers: a mutable boolean shared by a
// dialog's lambdas (preset being applied, choice handled, dialog dismissed, zip64 extra seen).
package unnamed;

public class DialogGate {
    public boolean value;
}
