// Stand-in for the kotlinx flow collector that values are sent to, written from its callers:
// emit and send hand a value over while collecting, submit publishes one from outside a collection.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface ValueCollector extends FlowCollector<Object> {
    void submit(Object value);

    default Object send(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return emit(value, continuation);
    }
}
