// Stand-in for the next-element function of Kotlin's generateSequence, written from its callers:
// b gives the element after the given one, or null to end the sequence (a throwable's cause). It
// is a Function1 whose b is invoke.
package unnamed;

public interface ad0 extends kotlin.jvm.functions.Function1 {
    default Object b(Object previous) {
        return invoke(previous);
    }
}
