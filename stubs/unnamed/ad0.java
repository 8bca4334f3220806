// Stand-in for the next-element function of Kotlin's generateSequence, written from its callers:
// b gives the element after the given one, or null to end the sequence (a throwable's cause).
package unnamed;

public interface ad0 {
    Object b(Object previous);
}
