// Stand-in for the producer block of a channel-backed flow (collectToFun), written from its
// callers: run as a coroutine, it collects the flow into the producer it receives.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class qj implements Function2<Object, Object, Object> {
    public final rj flow;
    public final int kind;

    public qj(rj flow, Object completion, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object producer, Object continuation) {
        return flow.b((se1) producer, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }
}
