// Stand-in for an optional value, written from its callers: whether it holds a value, and its
// present form.
package unnamed;

public interface OptionalValue {
    boolean isPresent();

    boolean isEmpty();

    OptionalValue toPresent();
}
