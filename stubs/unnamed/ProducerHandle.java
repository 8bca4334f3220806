// Stand-in for the producer side of a coroutine channel, written from its callers: cancelWith
// cancels the producer and its channel.
package unnamed;

import java.util.concurrent.CancellationException;

public interface ProducerHandle {
    void cancelWith(CancellationException exception);
}
