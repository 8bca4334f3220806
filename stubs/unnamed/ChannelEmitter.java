// Stand-in for the kotlinx emitAll of a channel into a flow collector, written from its callers:
// with consume the channel is cancelled when collection ends.
package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class ChannelEmitter {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object emitAll(FlowCollector collector, ReceiveChannel channel, boolean consume,
            kotlin.coroutines.Continuation continuation) {
        if (consume) {
            return FlowKt.emitAll(collector, channel, continuation);
        }
        return FlowKt.emitAll(collector, FlowKt.receiveAsFlow(channel), continuation);
    }
}
