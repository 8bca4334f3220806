// Stand-in for the flow collector that sends every emitted value into a producer's channel
// (SendingCollector), written from its callers.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelCollector implements FlowCollector<Object> {
    public final CancellableJobContinuation producer;

    public ChannelCollector(CancellableJobContinuation producer) {
        this.producer = producer;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return producer.channel.channel.send(value, continuation);
    }
}
