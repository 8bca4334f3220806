// Stand-in for Kotlin's Ref.ObjectRef, written from its callers: a mutable reference in
// element, shared with a lambda.
package unnamed;

public final class ValueHolder {
    public Object element;

    public ValueHolder(byte kind) {
    }
}
