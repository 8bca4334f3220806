// Stand-in for the kotlinx buffered channel (BufferedChannel), written from its callers.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public class pg extends MessageChannel<Object> {

    public pg(int capacity) {
        super(capacity, BufferOverflow.SUSPEND);
    }

    public pg(int capacity, BufferOverflow overflow) {
        super(capacity, overflow);
    }
}
