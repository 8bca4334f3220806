// Stand-in for the kotlinx channel-backed flow (ChannelFlow), written from its callers: m is the
// context its producer runs in, n the buffer capacity; b collects the flow into a producer.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class rj {
    public final CoroutineContext m;
    public final int n;

    public rj(CoroutineContext m, int n) {
        this.m = m;
        this.n = n;
    }

    public abstract Object b(se1 producer, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
