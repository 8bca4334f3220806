// Stand-in for the kotlinx buffered channel that drops elements when full
// (ConflatedBufferedChannel), written from its callers.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class zn extends pg {

    public zn(int capacity, BufferOverflow overflow) {
        super(capacity, overflow);
    }
}
