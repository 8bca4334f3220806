// Stand-in for a one-argument transform, written from its callers.
// Turns one value into another.
package unnamed;

public interface Transform {
    Object apply(Object input);
}
