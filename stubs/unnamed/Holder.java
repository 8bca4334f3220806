// Stand-in for Kotlin's Ref.ObjectRef, written from its callers. Holder(kind) is a ValueRef, a
// mutable reference in value shared with lambdas.
package unnamed;

public class Holder extends ValueRef {
    public final byte kind;

    public Holder(byte kind) {
        this.kind = kind;
    }
}
