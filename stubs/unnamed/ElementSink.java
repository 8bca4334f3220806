// Stand-in for the receiver of channel elements, written from its callers: tryResume offers an
// element on behalf of a waiting continuation.
package unnamed;

public interface ElementSink {
    Object tryResume(Continuation continuation, Object element);
}
