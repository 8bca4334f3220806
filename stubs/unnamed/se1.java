// Stand-in for the kotlinx producer coroutine (ProducerCoroutine), written from its callers: it
// runs a block that fills its channel and closes the channel when the block ends; a0 starts it.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

public final class se1 extends BaseObserver {
    public final MessageChannel<Object> channel;

    public se1(CoroutineContext context, MessageChannel<Object> channel) {
        super(context, true);
        this.channel = channel;
    }

    @SuppressWarnings("unchecked")
    public final void a0(CoroutineStart start, Object receiver, Object block) {
        start(start, receiver, (Function2) block);
    }

    @Override
    public void onCompleted(Object value) {
        channel.closeOrCancel(null, false);
    }

    @Override
    public void handleCancellation(Throwable cause, boolean handled) {
        channel.closeOrCancel(cause, false);
    }
}
