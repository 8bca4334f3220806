// Stand-in for the kotlinx channel a producer coroutine sends into, written from its callers:
// closeOrCancel ends it (cancelling drops what is buffered), tryResume offers an element.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public class MessageChannel<E> {
    public final Channel<E> channel;

    public MessageChannel(int capacity, BufferOverflow overflow) {
        this.channel = ChannelKt.Channel(capacity, overflow, null);
    }

    public final boolean closeOrCancel(Throwable cause, boolean cancel) {
        if (cancel) {
            CancellationException exception = cause instanceof CancellationException
                    ? (CancellationException) cause
                    : new CancellationException("Channel was cancelled");
            if (exception != cause && cause != null) {
                exception.initCause(cause);
            }
            channel.cancel(exception);
            return true;
        }
        return channel.close(cause);
    }

    // Offers the element without waiting: Unit when the channel took it, null when it is full or closed.
    @SuppressWarnings({"unchecked", "deprecation"})
    public final Object tryResume(Continuation continuation, Object element) {
        return !channel.isClosedForSend() && channel.offer((E) element) ? kotlin.Unit.INSTANCE : null;
    }
}
