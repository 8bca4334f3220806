// Stand-in for a two-argument callback, written from its callers.
// Called with two values, such as a zip extra field's id and size.
package unnamed;

public interface BinaryCallback {
    Object parseExtra(Object first, Object second);
}
