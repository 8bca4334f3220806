// Stand-in for Kotlin's Ref.ObjectRef, written from its callers: a mutable reference in value
// shared with lambdas (the MP4 box builders). Holder is one.
package unnamed;

public class ValueRef {
    public Object value;
}
