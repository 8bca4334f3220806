// Stand-in for the Guava Predicate, written from its callers.
package unnamed;

public interface Filter {
    boolean apply(Object value);
}
